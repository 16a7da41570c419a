/*
 * A LinearLayout that inflates dialog_progress_layout into itself from each of its three
 * constructors, so it works both when built in code and when inflated from XML.
 */
package com.example.pdfreader.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.xmzss.pdfreader.R;

public class CustomProgressBar extends LinearLayout {


    public CustomProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.dialog_progress_layout, this);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
