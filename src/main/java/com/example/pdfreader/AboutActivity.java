/*
 * Shows the about screen: it sets up the toolbar with an up arrow, fills in the version and
 * developed-by text, and makes two links that each open WebViewActivity, passing 1 or 0 under the
 * "data" extra.
 */
package com.example.pdfreader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.pdfreader.base.BaseActivity;
import com.xmzss.pdfreader.R;

public class AboutActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initViews() {
        super.initViews();
        Toolbar toolbar =findViewById(R.id.toolbar_about);
        TextView tvAppCurrentVersion  = findViewById(R.id.tvAppCurrentVersion);
        TextView btn_agrement  = findViewById(R.id.agrement);
        TextView btn_prClicy  = findViewById(R.id.agrement1);
        TextView title_version  = findViewById(R.id.version);

        TextView tv_developed_by  = findViewById(R.id.tvCopyRight);
        // developed_by is a format string; its argument is the app_name string, read through
        // LitePal's R class.
        tv_developed_by.setText(getResources().getString(R.string.developed_by,getResources().getString(org.litepal.R.string.app_name)));

        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar has run, so
        // these two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        title_version.setText("Version 1.0.1");

        // The agreement link sends data=1 and the agrement1 link sends data=0; that integer is the
        // only difference between the two intents.
        btn_agrement.setOnClickListener(view -> {
            Intent intent=new Intent(AboutActivity.this,WebViewActivity.class);
            intent.putExtra("data",1);
            startActivity(intent);
        });
        btn_prClicy.setOnClickListener(view -> {
            Intent intent=new Intent(AboutActivity.this,WebViewActivity.class);
            intent.putExtra("data",0);
            startActivity(intent);
        });
    }


}
