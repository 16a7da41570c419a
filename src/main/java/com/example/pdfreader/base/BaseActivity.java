/*
 * Base for screens. onCreate applies ImmersionBar styling, registers with EventBus, locks
 * portrait, loads preferences, sets the layout from getLayoutId, sets up the toolbar and calls
 * initData. onPostCreate then calls initViews and onPostInit. Subclasses fill in these hooks
 * rather than overriding lifecycle methods. EventBus registration ends at finish or onDestroy,
 * whichever comes first, and a LanguageChangedEvent recreates the screen.
 */
package com.example.pdfreader.base;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.xmzss.pdfreader.R;

import java.util.Objects;

import unnamed.LanguageChangedEvent;
import unnamed.LocaleHelper;
import unnamed.PdfUtils;
import unnamed.PrefKeys;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity{
    public SharedPreferences preferences;
    /**
     * Time in ms of the last click passed on to onClicks; the starting 0 lets the first click
     * through.
     */
    public long lastClickTime = 0;
    public boolean darkMode;
    public String language;
    @LayoutRes
    public abstract int getLayoutId();

    //沉侵式颜色
    public int getStatusBarColor(){
        return R.color.white;
    }

    public void onPostInit() {
    }

    /**
     * Runs before setContentView in onCreate, so LocaleHelper.applySavedLanguage is called before
     * the layout is inflated; language falls back to "cn" when nothing is stored under
     * "prefs_language".
     */
    public void initPreferences() {
        LocaleHelper.applySavedLanguage(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        darkMode = preferences.getBoolean(PrefKeys.DARK_MODE,false);
        language = preferences.getString("prefs_language","cn");
    }

    /**
     * Needs the layout to be set, so it runs after setContentView. Layouts without an R.id.toolbar
     * view skip the setup; otherwise the navigation button calls finish.
     */
    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    public void initData() {
    }

    public void initViews() {
    }


    public boolean isImmersionDisabled(){
        return false;
    }

    @Override
    public void finish() {
        PdfUtils.noOp(this,"finish");
        // Mirrors the check in onCreate: unregister runs only when isRegistered reports this activity, so
        // repeated finish calls don't repeat it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.finish();
    }

    public void onClick(View v) {
        //限制点击频率，解决双击问题。
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        onClicks(v);
    }

    public void onClicks(View v) {
    }
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is skipped when the layout id is 0 or when a subclass turns immersion
        // off.
        if (getLayoutId() != 0 && !isImmersionDisabled()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .transparentBar()//透明状态栏和导航栏
                    .keyboardEnable(true)
                    .barColor(getStatusBarColor())//状态栏颜色
                    .init();
        }
        // The check avoids a second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initPreferences();
        setContentView(getLayoutId());
        initToolbar();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int i = item.getItemId();
        // True is returned for every item, so the home button finishes the screen and other items
        // go no further here.
        if (i == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // initViews runs only after onCreate has finished, so it can rely on the layout, the
        // toolbar and initData.
        super.onPostCreate(savedInstanceState);
        initViews();
        onPostInit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //重新应用语言并重建页面
    @Subscribe
    public void searchData(LanguageChangedEvent event){
        LocaleHelper.applySavedLanguage(this);
        // recreate rebuilds the activity, so onCreate runs again and registration and
        // initPreferences repeat with the new setting.
        recreate();
    }
}
