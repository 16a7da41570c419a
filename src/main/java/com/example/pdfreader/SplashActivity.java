/*
 * Launch screen that decides between a splash ad and a short fixed delay before opening
 * HomeActivity. onCreate first sets the LoginPrefs ad flag by comparing the current time with a
 * fixed moment. On first run (the "FIRST" preference still true) it then shows an agreement dialog
 * whose accept button clears that preference and calls initAdOrDelay; later runs call
 * initAdOrDelay directly. initAdOrDelay creates the ad object and either initialises the ad SDK or
 * posts a two-second jump to HomeActivity. loadSplashAd sizes an ad request to the screen and
 * sends the load error, timeout, skip and end-of-ad events to goToHome.
 */
package com.example.pdfreader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.example.pdfreader.ui2.activity.HomeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.R;

import per.goweii.anylayer.Layer;

import unnamed.AdSdkManager;
import unnamed.DisplayUtils;
import unnamed.AnyLayerFactory;
import unnamed.LoginPrefs;

public class SplashActivity extends AppCompatActivity  {

    public Handler handler;

    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this object, so
     * getInstance returns null before creation and after destruction.
     */
    public static SplashActivity instance;

    public static SplashActivity getInstance() {
        return instance;
    }

    /**
     * The handler is bound to the main looper, so the delayed runnable posted in initAdOrDelay
     * runs on the UI thread.
     */
    public SplashActivity() {
        handler = new Handler(Looper.getMainLooper());
    }

    // 开屏广告加载超时时间(ms)
    private static final int AD_TIME_OUT = 4000;
    /**
     * Chooses which AdSlot loadSplashAd builds: true adds an express view size in dp on top of the
     * image size in pixels.
     */
    public boolean mIsExpress = false; //是否请求模板广告
    public FrameLayout mSplashContainer;

    // 开屏广告代码位ID
    public String mCodeId = "YOUR_SPLASH_CODE_ID";

    /**
     * When true, loadSplashAd scales both the pixel height and the dp height by 4/5.
     */
    public boolean mIsExpress1 = false; //为true时广告高度缩小到4/5
    public TTAdNative adNative;
    public void hideSystemUi(){
        // Hides both the navigation bar and the status bar. The immersive-sticky flag lets a swipe
        // show them only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    /**
     * Clearing the container detaches any splash ad view before the activity finishes.
     */
    public final void goToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        mSplashContainer.removeAllViews();
        finish();
    }
    public void loadSplashAd() {
        // picWidth and picHeight are pixels for the image size. dpWidth and pxHeight are dp
        // values, with pxHeight holding picHeight converted by pxToDp despite its name.
        float dpWidth  = DisplayUtils.getScreenWidthDp(this);
        int picWidth = DisplayUtils.getScreenWidth(this);
        int picHeight = DisplayUtils.getFullScreenHeight(this);
        float pxHeight = DisplayUtils.pxToDp(this, picHeight);
        if (mIsExpress1) {
            pxHeight = pxHeight * 4.0f / 5;
            // The product is taken in int and then divided as float and truncated. For example,
            // 2400 px becomes 2400 * 4 / 5.0f = 1920.
            picHeight = (int) (picHeight * 4 / 5.0f);
        }
        AdSlot adSlot;
        if (mIsExpress) {
            //模板广告需要设置期望个性化模板广告的大小,单位dp
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(picWidth, picHeight)
                    .setExpressViewAcceptedSize(dpWidth , pxHeight)//期望模板广告view的size,单位dp
                    .build();
        } else { //原生广告只需要设置广告的像素信息
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(picWidth, picHeight)
                    .build();
        }
        // AD_TIME_OUT (4000 ms) bounds the load; if it passes, onTimeout sends the user home.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("dd","loadSplashAd OnError" + message + " code:" + code);
                goToHome();//跳转
            }

            @Override
            public void onTimeout() {
                goToHome();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad leaves the screen unchanged, and no interaction listener is attached.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is shown only if the view and container exist and the activity is
                // not finishing. Otherwise the user goes straight home, though the interaction
                // listener below is still attached.
                if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    goToHome();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        goToHome();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToHome();
                    }
                });
                //可选，下载类广告的下载监听设置
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            // hasShow flips to true on the first progress callback and stays true
                            // after that.
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }

        }, AD_TIME_OUT);
    }
    public final void initAdOrDelay() {
        // adNative is created in both branches, before the SDK init, so loadSplashAd always has an
        // object to call.
        adNative = AdSdkManager.getAdManager().createAdNative(this);
        // The flag was written in onCreate just before this can run, from the time comparison.
        if(LoginPrefs.getInstance().isAd()){
            AdSdkManager.getInstance().init(this,"YOUR_APP_ID",getString(R.string.app_name));
        }else {
            // The 2000 ms jump is cancelled by removeCallbacksAndMessages in onDestroy, so if the
            // activity is destroyed first, HomeActivity is not started from here.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    finish();
                }

            }, 2000);
        }
    }
    /**
     * SimpleDateFormat with no locale or zone parses in the device's default time zone, so the
     * moment compared against depends on that zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.xmzss.pdfreader.R.layout.activity_launch_screen);
        instance = this;
        mSplashContainer = findViewById(com.xmzss.pdfreader.R.id.mSplashContainer);
        hideSystemUi();
        Date targetDate = null;
        try {
            // Both values are compared as epoch milliseconds. Only a current time strictly later
            // than the parsed moment enables ads; an equal or earlier time, or a parse failure,
            // disables them.
            targetDate = dateFormat.parse("2024-02-05 12:00:00");
            Date currentTime = new Date();
            if (currentTime.getTime() > targetDate.getTime()){
                LoginPrefs.getInstance().setAd(true);
            }else {
                LoginPrefs.getInstance().setAd(false);
            }
        } catch (ParseException e) {
            LoginPrefs.getInstance().setAd(false);

            e.printStackTrace();
        }

        final SharedPreferences prefs = getSharedPreferences("AppNAME", Context.MODE_PRIVATE);
        // The preference defaults to true, so a fresh install or cleared data shows the agreement
        // dialog.
        Boolean bRunAsBefore = prefs.getBoolean("FIRST", true);
        if(bRunAsBefore){
            // Neither an outside touch nor the back key closes the dialog, so it only ends through
            // its buttons.
            AnyLayerFactory.newDialog(this)
                    .contentView(com.xmzss.pdfreader.R.layout.exit_dialog_layout)
                    .backgroundDimDefault()
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(false)
                    .cancelableOnClickKeyBack(false)
                    .bindData(new Layer.DataBinder() {
                        @Override
                        public void bindData(Layer layer) {
                            layer.getView(com.xmzss.pdfreader.R.id.tv_left).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Choosing the left button ends the whole process instead of
                                    // just closing the dialog.
                                    System.exit(0); // 退出程序
                                    layer.dismiss();
                                }
                            });
                            layer.getView(com.xmzss.pdfreader.R.id.tv_right).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // commit writes synchronously, so the cleared flag is stored
                                    // before initAdOrDelay starts navigation, and the next launch
                                    // skips the dialog.
                                    prefs.edit().putBoolean("FIRST", false).commit();  //记得及时commit
                                    layer.dismiss();
                                    initAdOrDelay();
                                }
                            });
                            layer.getView(com.xmzss.pdfreader.R.id.yonghu).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                                    // WebViewActivity treats 0 as the privacy page and any other
                                    // value as the user agreement, so 1 here opens the user
                                    // agreement.
                                    intent.putExtra("data",1);
                                    startActivity(intent);
                                }
                            });
                            layer.getView(com.xmzss.pdfreader.R.id.yinsi).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                                    intent.putExtra("data",0);
                                    startActivity(intent);
                                }
                            });
                        }
                    }).show();
        }else {
            initAdOrDelay();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //最好在onDestroy方法中移除执行的Runnable
        handler.removeCallbacksAndMessages(null);
        // Only clears the static reference if no newer SplashActivity has replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys, so back cannot leave the splash screen while it is
        // waiting.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
