package unnamed;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.example.pdfreader.SplashActivity;

public class AdSdkManager {
    /**
     * Static, so the SDK is initialized at most once per process, whichever instance calls
     * initSdk.
     */
    public static boolean initialized = false;
    /**
     * Created lazily, without synchronization.
     */
    public static AdSdkManager instance = null;
    public static String appId;
    public static String appName;


    public static AdSdkManager getInstance() {
        if (AdSdkManager.instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    /**
     * @return TTAdManager 广告SDK的入口
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 初始化sdk config的一些属性
     */
    public final TTAdConfig buildConfig(Context context) {
        // Reads the static appId and appName, so init must set both before this is called.
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true)
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .asyncInit(true)

                .build();
    }

    public final void initSdk(Context context) {
        if (!AdSdkManager.initialized) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    // The splash may be gone by the time the SDK reports success; then no ad loads.
                    SplashActivity splash = SplashActivity.getInstance();
                    if (splash != null) splash.loadSplashAd();
                }

                @Override
                public void fail(int code, String msg) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("fail:  ");
                    sb.append("code = ").append(code).append(" msg = ").append(msg);
                    Log.e("AdSdkManager", sb.toString());
                }
            });
            // Set right after init is requested, before either callback runs, so a failed init is
            // not attempted again: a later start goes on to the splash ad, whose error goes home.
            AdSdkManager.initialized = true;
        } else {
            SplashActivity.getInstance().loadSplashAd();
        }

    }

    /**
     * The arguments are stored in static fields, so they are shared by every instance.
     */
    public void init(Context context, String appId, String appName) {
        AdSdkManager.appId = appId;
        AdSdkManager.appName = appName;
        initSdk(context);
    }
}
