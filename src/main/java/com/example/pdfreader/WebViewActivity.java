/*
 * Displays one of two agreement pages in a WebView, chosen by the int extra "data". A value of 0,
 * which is also the default when the extra is absent, gives the privacy title and yszc.html. Any
 * other value gives the user agreement title and yhxy.html. The URL is a base string, taken from a
 * system property with a fixed default, followed by that file name.
 */
package com.example.pdfreader;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.pdfreader.base.BaseActivity;
import com.xmzss.pdfreader.R;

import unnamed.WebViewTag;

public class WebViewActivity extends BaseActivity {
    public WebView webView;
    public ConstraintLayout progressContainer;
    public final String logTag = WebViewTag.class.getSimpleName();
    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_layout;
    }
    @Override
    public void initViews() {
        super.initViews();
        this.getCacheDir().getAbsolutePath();
       int p = getIntent().getIntExtra("data",0);
        progressContainer = findViewById(R.id.progressMain);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView titleView = this.findViewById(org.litepal.R.id.title);
        titleView.setText(p == 0 ? "隐私协议" : "用户协议");
        webView = findViewById(R.id.webview);

        // The system property pdfreader.web.base points the pages at another host for a run.
        webView.loadUrl(System.getProperty("pdfreader.web.base", "http://www.pdfreader.example/pdf/") + (p == 0 ? "yszc.html" : "yhxy.html"));
    }
}
