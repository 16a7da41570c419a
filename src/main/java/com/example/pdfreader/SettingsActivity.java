/*
 * Shows four switches bound to boolean preferences and a row that opens a language dialog. Each
 * switch starts from its stored value, defaulting to false, and writes any change back to its key.
 * Tapping a row flips the stored value and then sets the switch to match. That setChecked fires
 * the switch's own listener when the value changes, so the same value is written a second time.
 */
package com.example.pdfreader;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.example.pdfreader.base.BaseActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.xmzss.pdfreader.R;

public class SettingsActivity extends BaseActivity
{
    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews() {
        super.initViews();

        // The toolbar becomes the action bar before getSupportActionBar() is called, so the up
        // arrow appears on it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Rows and switches pair by number, sett0 with switch0 through sett3 with switch3, and
        // each pair shares one preference key.
        View stayAwake = findViewById(R.id.sett0);
        View rememberLastPage = findViewById(R.id.sett1);
        View autoFullScreen = findViewById(R.id.sett2);
        View target = findViewById(R.id.sett3);
        View language = findViewById(R.id.language);

        Switch swStayAwake = findViewById(R.id.switch0);
        Switch swRememberLastPage = findViewById(R.id.switch1);
        Switch swAutoFullScreen = findViewById(R.id.switch2);
        Switch tgTarget = findViewById(R.id.switch3);

        // Stored values are applied before any listener is attached, so these first setChecked
        // calls write nothing back.
        swStayAwake.setChecked(this.preferences.getBoolean("prefs_stay_awake", false));
        swRememberLastPage.setChecked(this.preferences.getBoolean("prefs_remember_last_page", false));
        swAutoFullScreen.setChecked(this.preferences.getBoolean("prefs_auto_full_screen", false));
        tgTarget.setChecked(this.preferences.getBoolean("targeted_push", false));


        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the reads in the row handlers below already see the new value.
        swStayAwake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                preferences.edit().putBoolean("prefs_stay_awake", check).apply();
            }
        });
        swRememberLastPage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                preferences.edit().putBoolean("prefs_remember_last_page", check).apply();
            }
        });
        swAutoFullScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                preferences.edit().putBoolean("prefs_auto_full_screen", check).apply();
            }
        });
        tgTarget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                preferences.edit().putBoolean("targeted_push", check).apply();
            }
        });

        // Reads the current value, stores its opposite, then reads it back for the switch. For
        // example, a stored false becomes true and the switch turns on.
        stayAwake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putBoolean("prefs_stay_awake", !preferences.getBoolean("prefs_stay_awake", false)).apply();
                swStayAwake.setChecked(preferences.getBoolean("prefs_stay_awake", false));
            }
        });
        rememberLastPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putBoolean("prefs_remember_last_page", !preferences.getBoolean("prefs_remember_last_page", false)).apply();
                swRememberLastPage.setChecked(preferences.getBoolean("prefs_remember_last_page", false));
            }
        });
        autoFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putBoolean("prefs_auto_full_screen", !preferences.getBoolean("prefs_auto_full_screen", false)).apply();
                swAutoFullScreen.setChecked(preferences.getBoolean("prefs_auto_full_screen", false));
            }
        });
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putBoolean("targeted_push", !preferences.getBoolean("targeted_push", false)).apply();
                tgTarget.setChecked(preferences.getBoolean("targeted_push", false));
            }
        });
        // The dialog's content and what it saves are handled by DialogUtils.showLanguage.
        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils dialogUtils = new DialogUtils(SettingsActivity.this);
                dialogUtils.showLanguage();
            }
        });

    }

}
