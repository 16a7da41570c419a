/*
 * Search bar overlay that starts hidden and is opened with show and closed with close. Each text
 * change in the edit field goes through onQueryTextChanged, which shows the clear button only
 * while the field has text and passes the new text to an optional QueryTextListener. When the
 * field gains focus, the soft keyboard appears if no hardware keyboard is reported, and close and
 * clearFocus hide it again. Because show and close both empty the field, the listener also
 * receives an empty query each time.
 */
package com.example.pdfreader.ui1.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xmzss.pdfreader.R;

public class MaterialSearchView extends FrameLayout {

    public final String  className =  MaterialSearchView.class.getSimpleName();
    public Context context;

    public ConstraintLayout laySearchBarPdf;
    public View searchBarParent;
    public EditText editSearchPdfText;
    public ImageView imgSearchPdf;
    public ImageView imgSearchClose;

    public CharSequence query;


    /**
     * May stay null, in which case text changes only update the clear button.
     */
    public QueryTextListener queryListener;
    public interface QueryTextListener {
        boolean onQueryTextChange(String newText);
    }


    /**
     * context is stored before initView because initView inflates the layout with it, and each
     * constructor follows the same order.
     */
    public MaterialSearchView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }
    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    public final void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.material_search_view, this, true);
        laySearchBarPdf = (ConstraintLayout) view.findViewById(R.id.laySearchBarPdf);
        // Starts hidden, so isOpen returns false until show is called.
        laySearchBarPdf.setVisibility(GONE);
        searchBarParent = (View) laySearchBarPdf.getParent();
        editSearchPdfText = laySearchBarPdf.findViewById(R.id.editSearchPdfText);
        imgSearchPdf=laySearchBarPdf.findViewById(R.id.imgSearchPdf);
        imgSearchClose = laySearchBarPdf.findViewById(R.id.imgSearchClose);
        editSearchPdfText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(editSearchPdfText);
                }
            }
        });

        // The search icon closes the bar rather than starting a search.
        imgSearchPdf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Clearing the text also fires the watcher, which hides the button because the field is
        // empty; hiding it here gives the same result directly.
        imgSearchClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editSearchPdfText.setText("");
                getCloseButton(MaterialSearchView.this).setVisibility(View.GONE);;
            }
        });
        editSearchPdfText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                onQueryTextChanged(query);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Button visibility depends on the field's current text, while the listener receives the
     * argument; when called from the watcher, both hold the same text.
     */
    public void onQueryTextChanged(CharSequence newText) {
        query = editSearchPdfText.getText();
        if(!TextUtils.isEmpty(query)) {
            imgSearchClose.setVisibility(View.VISIBLE);
        } else {
            imgSearchClose.setVisibility(View.GONE);
        }

        if(queryListener != null) {
            // The listener's boolean result is ignored.
            queryListener.onQueryTextChange(newText.toString());
        }
    }

    public static ImageView getCloseButton(MaterialSearchView v) {
        return v.imgSearchClose;
    }

    public boolean isOpen(){
        return laySearchBarPdf.getVisibility() == VISIBLE;
    }

    /**
     * The text is cleared before the bar becomes visible, so the listener first receives an empty
     * query.
     */
    public void show() {
        editSearchPdfText.setText("");

        editSearchPdfText.requestFocus();
        laySearchBarPdf.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the bar before clearing the text, so the resulting empty-query callback runs with the
     * bar already closed.
     */
    public void close() {
        laySearchBarPdf.setVisibility(View.GONE);
        editSearchPdfText.setText("");
        editSearchPdfText.clearFocus();
        hideKeyboard(editSearchPdfText);
    }

    public final boolean hasKeyboard() {
        // True when the configuration reports any keyboard type other than none, such as a QWERTY
        // or 12-key hardware keyboard.
        return context.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;
    }

    /**
     * Focus is requested first so the view already holds focus when the soft keyboard is asked
     * for.
     */
    public void showKeyboard(View view) {
        view.requestFocus();
        if (hasKeyboard()) {
            // a hardware keyboard is present, no soft keyboard needed
        } else {
            // no hardware keyboard; show the soft keyboard
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    public final void hideKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 puts no restriction on the hide request, so a keyboard that was shown explicitly
        // is also hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void clearFocus() {
        hideKeyboard(this);
        super.clearFocus();
        editSearchPdfText.clearFocus();
    }

    /**
     * 设置搜索文本变化监听器
     *
     * @param listener 监听器实例
     */
    public void setOnQueryTextListener(QueryTextListener listener) {
        this.queryListener = listener;
    }

}
