/*
 * Shows the PDF tool categories from ToolMenuProvider in a vertical list through
 * MoreBannerAdapter. Every click delivered to onClicks calls PdfUtils.noOp with a fixed label and
 * opens FeedBackActivity.
 */
package com.example.pdfreader;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.base.BaseActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.ui1.main.adapter.MoreBannerAdapter;
import com.xmzss.pdfreader.R;

import unnamed.PdfUtils;
import unnamed.ToolMenuProvider;

public class PDFToolsActivity extends BaseActivity {
    public DialogUtils dialogUtils;
    public final String tag = PDFToolsActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdftools;
    }

    @Override
    public void initData() {
        super.initData();
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar(). setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.recyclePdfTools);
        dialogUtils = new DialogUtils(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
       ToolMenuProvider toolMenuProvider = new ToolMenuProvider();
        MoreBannerAdapter moreBannerAdapter = new MoreBannerAdapter(toolMenuProvider.getToolCategories());
        recyclerView.setAdapter(moreBannerAdapter);
    }

    @Override
    public void onClicks(View v) {
        super.onClicks(v);
        // This runs for any view routed to onClicks, because the view is not checked before the
        // feedback screen opens.
        PdfUtils.noOp(this,"star_FeedBack");
        Intent i = new Intent(this, FeedBackActivity.class);
    startActivity(i);
    }
}
