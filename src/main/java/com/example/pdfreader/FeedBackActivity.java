/*
 * Feedback form where the user writes a message, gives an email and picks one of two categories.
 * Submitting checks that the message is non-empty and the email is non-empty and well formed; only
 * then does it show a progress dialog and send the category label with the message and email
 * through CommentModel. Each network callback moves to the UI thread to dismiss the dialog;
 * success thanks the user and closes the screen, and failure shows the returned text. A text
 * watcher keeps a counter out of 300, and onClick keeps the two category views exclusive.
 */
package com.example.pdfreader;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.example.pdfreader.base.BaseActivity;
import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.gyf.immersionbar.ImmersionBar;
import com.xmzss.pdfreader.R;

import unnamed.AnyLayerFactory;

public class FeedBackActivity extends BaseActivity {
    /**
     * Built lazily by showProgressDialog and reused for later submits; both request callbacks
     * dismiss it.
     */
    public per.goweii.anylayer.dialog.DialogLayer progressDialog;
    /**
     * One of the two is selected at a time, with option0View selected at start.
     */
    public View option0View, option1View;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feel_back;
    }

    @Override
    public boolean isImmersionDisabled() {
        // Status bar styling is done in initViews with ImmersionBar instead.
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Dark status bar icons over a transparent bar, with ImmersionBar's keyboard handling
        // turned off.
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .transparentBar()
                .keyboardEnable(false)
                .barColor(getStatusBarColor())
                .init();

        TextView numberView = findViewById(R.id.number);
        EditText inputView = findViewById(R.id.input);
        EditText emailView = findViewById(R.id.email);
        option0View = findViewById(R.id.select0);
        option1View = findViewById(R.id.select1);
        option0View.setSelected(true);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed on every tap, before validation.
                KeyboardUtils.hideSoftInput(v);
                // Checks run in order and stop at the first failing field, which gets the error
                // and nothing is sent.
                if (TextUtils.isEmpty(inputView.getText().toString())) {
                    inputView.setError(AllPDFApplication.getInstance().getString(R.string.invalid_value));
                } else if (TextUtils.isEmpty(emailView.getText().toString())) {
                    emailView.setError(AllPDFApplication.getInstance().getString(R.string.invalid_value));
                } else {

                    String contact = inputView.getText().toString() + "\n\n" + emailView.getText().toString();
                    // A non-empty but malformed email falls to the else branch and is flagged
                    // without sending.
                    if (RegexUtils.isEmail(emailView.getText().toString())) {
                        showProgressDialog();
                        // The selected option decides which of the two fixed category labels is
                        // sent.
                        CommentModel.getInstant().feedback(option0View.isSelected() ? "功能建议" : "性能问题",
                                contact, new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String s, String s2) {
                                        // UI work from the callback is posted to the main thread,
                                        // since the callback may arrive on another thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressDialog.dismiss();
                                                Toast.makeText(FeedBackActivity.this,
                                                        getResources().getString(R.string.Thanks_for_the_feedback),
                                                        Toast.LENGTH_SHORT).show();
                                                finish();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressDialog.dismiss();
                                                Toast.makeText(FeedBackActivity.this, s, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                    } else {
                        emailView.setError(AllPDFApplication.getInstance().getString(R.string.invalid_value));
                    }
                }
            }
        });

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lengths are counted after trimming; once they reach 300 the counter stops
                // updating and keeps its last value, such as 299/300.
                if (charSequence.toString().trim().length() >= 300) {
                    return;
                }
                numberView.setText(charSequence.toString().trim().length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Builds the dialog only on first use; it can be closed by tapping outside while the request
     * is still running.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = AnyLayerFactory.newDialog(this)
                    .contentView(R.layout.dialo_progress1)
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)
                    .backgroundDimDefault()
                    .avoidStatusBar(true);
        }
        progressDialog.show();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select0:
                option1View.setSelected(false);
                option0View.setSelected(true);
                break;
            case R.id.select1:
                option0View.setSelected(false);
                option1View.setSelected(true);
                break;
        }
    }
}
