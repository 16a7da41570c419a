/*
 * Sets up process-wide services for the app. In attachBaseContext it installs MultiDex,
 * initializes LitePal and starts building the MSAL single-account client in the background. In
 * onCreate it stores itself as the static instance, applies the saved language through
 * LocaleHelper, initializes the utility library and enables vector resources. singleAccountApp is
 * filled in only when the MSAL callback runs, so code that reads it must handle null until then.
 * applyLanguage reads the static instance, so it works only after onCreate has run.
 */
package com.example.pdfreader;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.Utils;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.xmzss.pdfreader.R;

import java.util.Locale;

import org.litepal.LitePal;

import androidx.multidex.MultiDex;
import unnamed.LocaleHelper;

public class AllPDFApplication extends Application {
    public final String TAG = AllPDFApplication.class.getSimpleName();

    /**
     * Set in onCreate, so it is null before that, including during attachBaseContext.
     */
    public static AllPDFApplication instance;

    public ISingleAccountPublicClientApplication singleAccountApp = null;

    public static AllPDFApplication getInstance() {
        return instance;
    }

    /**
     * Ends the process when getResources() returns null; onCreate calls it last.
     */
    public final void killIfResourcesNull() {
        if (this.getResources() == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /*
     * 初始化配置语言设置
     * */
    public Resources applyLanguage() {
        // Reads "prefs_language" from the default shared preferences and falls back to "cn". Any
        // other value, for example "en", selects Locale.UK.
        String language = PreferenceManager.getDefaultSharedPreferences(instance).getString("prefs_language", "cn");
        Context context = instance;
        Resources resources;
        Configuration config;
        if (language.equals("cn")) {
            config = context.getResources().getConfiguration();
            resources = context.getResources();
            config.locale = Locale.CHINESE;
            // updateConfiguration changes the application's Resources in place, and that same
            // object is returned.
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } else {
            config = context.getResources().getConfiguration();
            resources = context.getResources();
            config.locale = Locale.UK;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }

        return resources;
    }

    public final void initMsal() {
        // Creation runs asynchronously. onError only logs, which leaves singleAccountApp null.
        PublicClientApplication.createSingleAccountPublicClientApplication(this,
                R.raw.auth_config_single_account,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        singleAccountApp = application;
                    }

                    @Override
                    public void onError(MsalException exception) {
                        Log.e(TAG, "Failed to create single account public client application", exception);
                    }
                });

    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);

        // MultiDex.install must run before any class from a secondary dex file is loaded, which is
        // why it runs first after super.
        MultiDex.install(this);
        LitePal.initialize(context);
        initMsal();

    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        LocaleHelper.applySavedLanguage(this);

        Utils.init(instance);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        killIfResourcesNull();
    }

}
