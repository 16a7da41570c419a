/*
 * A PDFView subclass exposing only the constructor used for XML inflation.
 */
package com.example.pdfreader.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFViews extends PDFView {
    public PDFViews(Context context, AttributeSet set) {
        super(context, set);
    }
}
