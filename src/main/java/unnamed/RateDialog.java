/*
 * Shows a star-rating dialog and, for low ratings, a feedback form in the same window. onCreate
 * inflates the layout and routes both close buttons, the rate button and submit to onClick. It
 * also installs listeners that keep rate, the texts, the icon and the button states in step with
 * the stars and the feedback text. Rating five stars calls PdfUtils.rateApp and closes; one to
 * four stars swap the star panel for the feedback panel. The view fields are only assigned in
 * onCreate, so clicks and listeners depend on it having run.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.hedgehog.ratingbar.RatingBar;
import com.xmzss.pdfreader.R;

/**
 * Dialog asking the user to rate the app; low ratings lead to a feedback form.
 */
public class RateDialog extends Dialog implements View.OnClickListener {
    public ImageView closeBtn;
    public TextView rateBtn;
    public RatingBar ratingBar;
    public ImageView iconIv;
    public TextView descTv, titleTv;
    public ConstraintLayout layoutStar, layoutFeedBack;
    public ImageView closeFeedBackBtn;
    public EditText editText;
    public TextView submitTv;
    /**
     * Current star count, 0 until the user picks one. The rating listener sets it by truncating
     * the float rating, so 3.5 stars becomes 3.
     */
    public int rate = 0;
    public Activity activity;
    /**
     * Strings are read from the Resources returned by AllPDFApplication.instance.applyLanguage()
     * in the constructor, not from the dialog's own context.
     */
    public Resources resources;
    public RateDialog(Activity activity, RateListener listener, boolean isGuide) {
        // Applies R.style.DialogStyle; no views are inflated yet at this point.
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        resources = AllPDFApplication.instance.applyLanguage();
    }

    public interface RateListener {

    }

    public void setDialogWidth() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Sets the dialog to 80% of screen width, e.g. 1080 px gives 864. Multiplying before
        // dividing matters, because 8 / 10 alone truncates to 0 in integer math.
        params.width = (getContext().getResources().getDisplayMetrics().widthPixels) * 8 / 10;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close buttons of the star panel and the feedback panel both dismiss the dialog the
        // same way.
        if (id == R.id.close || id == R.id.closeFb) {
            this.cancel();
        } else if (id == R.id.rate) {
            // With no star chosen, the rate button does nothing.
            if (rate == 0) {
                return;
            }
            // Only a full five stars goes to PdfUtils.rateApp; lower ratings stay in the dialog
            // and switch to the feedback panel.
            if (rate == 5) {
                PdfUtils.rateApp(activity);
                this.cancel();
            } else {
                layoutStar.setVisibility(View.GONE);
                layoutFeedBack.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.submit) {
            // Blank or whitespace-only feedback is ignored, matching the submit button's selected
            // state set in the text watcher.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                return;
            }
            //反馈提交至后台
            CommentModel.getInstant().feedback(String.valueOf(rate), editText.getText().toString().trim(), new CallBack<String>() {
                @Override
                public void onSuccess(String result, String msg) {
                }

                @Override
                public void onFailure(String msg) {
                }
            });
            // The dialog closes right after the request is issued, without waiting for a reply.
            this.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        closeBtn = findViewById(R.id.close);
        rateBtn = findViewById(R.id.rate);
        ratingBar = findViewById(R.id.ratingBar);
        descTv = findViewById(R.id.desc);
        // The title and icon ids are taken from org.litepal.R rather than from the app's own R
        // class.
        titleTv = findViewById(org.litepal.R.id.title);
        iconIv = findViewById(org.litepal.R.id.icon);
        layoutStar = findViewById(R.id.layoutStar);
        layoutFeedBack = findViewById(R.id.layoutFeedBack);
        closeFeedBackBtn = findViewById(R.id.closeFb);
        editText = findViewById(R.id.editText);
        submitTv = findViewById(R.id.submit);

        // The rate button starts unselected; the rating listener later sets it to match whether
        // any star is chosen.
        rateBtn.setSelected(false);

        closeBtn.setOnClickListener(this);
        rateBtn.setOnClickListener(this);
        closeFeedBackBtn.setOnClickListener(this);
        submitTv.setOnClickListener(this);

        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(float ratingCount) {
                rate = (int) ratingCount;
                // Zero restores the default texts. One to three share one text set with different
                // icons, four and five share another, and five also changes the button label. Any
                // other value leaves the views unchanged.
                switch (rate) {
                    case 0: {
                        descTv.setText(resources.getString(R.string.rate_desc));
                        titleTv.setText(resources.getString(R.string.rate_title));
                        iconIv.setImageResource(R.mipmap.icon_settings_rate5);
                        rateBtn.setText(resources.getString(R.string.rate));
                    }
                    break;
                    case 1: {
                        descTv.setText(resources.getString(R.string.rate_star));
                        titleTv.setText(resources.getString(R.string.rate_star_title));
                        iconIv.setImageResource(R.mipmap.icon_settings_rate1);
                        rateBtn.setText(resources.getString(R.string.rate));
                    }
                    break;
                    case 2: {
                        descTv.setText(resources.getString(R.string.rate_star));
                        titleTv.setText(resources.getString(R.string.rate_star_title));
                        iconIv.setImageResource(R.mipmap.icon_settings_rate2);
                        rateBtn.setText(resources.getString(R.string.rate));
                    }
                    break;
                    case 3: {
                        descTv.setText(resources.getString(R.string.rate_star));
                        titleTv.setText(resources.getString(R.string.rate_star_title));
                        iconIv.setImageResource(R.mipmap.icon_settings_rate3);
                        rateBtn.setText(resources.getString(R.string.rate));
                    }
                    break;
                    case 4: {
                        descTv.setText(resources.getString(R.string.rate_star1));
                        titleTv.setText(resources.getString(R.string.rate_star_title_4));
                        iconIv.setImageResource(R.mipmap.icon_settings_rate4);
                        rateBtn.setText(resources.getString(R.string.rate));
                    }
                    break;
                    case 5: {
                        descTv.setText(resources.getString(R.string.rate_star1));
                        titleTv.setText(resources.getString(R.string.rate_star_title_4));
                        iconIv.setImageResource(R.mipmap.icon_settings_rate5);
                        rateBtn.setText(resources.getString(R.string.rate_start_5));
                    }
                    break;
                }
                rateBtn.setSelected(rate > 0);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is selected only while the trimmed text is non-empty.
                submitTv.setSelected(!TextUtils.isEmpty(s.toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setDialogWidth();
    }
}
