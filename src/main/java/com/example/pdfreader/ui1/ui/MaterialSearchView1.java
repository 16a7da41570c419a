/*
 * Variant of the search bar that stays as the layout defines it, with no show or close handling.
 * Each text change updates the clear button, which appears only while the field has text, and
 * posts a SearchQueryEvent over EventBus, so subscribers receive every keystroke. The listener
 * setter stores nothing. When the field gains focus, the soft keyboard appears if no hardware
 * keyboard is reported.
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

import com.xmzss.pdfreader.R;

import org.greenrobot.eventbus.EventBus;
import unnamed.SearchQueryEvent;

public class MaterialSearchView1 extends FrameLayout {

    public final String  className =  MaterialSearchView1.class.getSimpleName();
    public Context context;

    public FrameLayout searchBar;
    public View searchBarParent;
    public EditText searchEditText;
    public ImageView closeButton;
    public CharSequence queryText;


    /**
     * Declares no methods, so an instance carries no callbacks.
     */
    public interface QueryListener {

    }

    /**
     * context must be set before initView, which inflates the layout with it.
     */
    public MaterialSearchView1(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public MaterialSearchView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }
    public MaterialSearchView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    public final void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.material_search_view1, this, true);
        // Unlike the other search view, the bar is not hidden here and keeps the visibility set in
        // the layout.
        searchBar = view.findViewById(R.id.laySearchBarPdf);
        searchBarParent = (View) searchBar.getParent();
        searchEditText = searchBar.findViewById(R.id.editSearchPdfText);
        closeButton = searchBar.findViewById(R.id.imgSearchClose);
        searchEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(searchEditText);
                }
            }
        });

        // Only clears the text. The watcher then runs onQueryTextChanged, which hides this button
        // because the field is empty and posts an empty query.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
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
     * The button's visibility comes from the field's current text, while the posted event carries
     * the text passed in.
     */
    public void onQueryTextChanged(CharSequence newText) {
        queryText = searchEditText.getText();
        if(!TextUtils.isEmpty(queryText)) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        // Posted on every change, including when the field is emptied, and the second argument is
        // always 0 here.
        EventBus.getDefault().post(new SearchQueryEvent(newText.toString(), 0));
    }

    /**
     * True when the configuration reports a keyboard type other than none.
     */
    public final boolean hasKeyboard() {
        return context.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;
    }

    /**
     * With a hardware keyboard present, only focus is requested and no soft keyboard is shown.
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
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard using this view's window token, then clears focus on both this view and
     * the edit field, which is usually the focused child.
     */
    @Override
    public void clearFocus() {
        hideKeyboard(this);
        super.clearFocus();
        searchEditText.clearFocus();
    }

    /**
     * The listener is not stored, so queries reach other code only through the EventBus events.
     */
    public void setOnQueryTextListener(QueryListener listener) {
    }

}
