/*
 * Reads screen metrics from the default display: full width and height in pixels, the status bar
 * height from a framework dimension resource found by reflection, and the navigation bar height as
 * the real display height minus the reported height. The two reflective methods print any
 * exception and return a fallback, -1 for the status bar and 0 for the navigation bar.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtils {

    /**
     * 获取屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics( outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE );
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics( outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取通知栏高度
     * */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        java.lang.reflect.Field field = null;
        int x = 0;
        int statusBarHeight = -1;
        try {
            // The field holds the resource id of status_bar_height, and getDimensionPixelSize
            // converts it to pixels for the current density.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }
    
    /** 
     * 获取底部导航栏高度 
     */ 
    public static int getNavigationBarHeight(Context context) { 
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); 
        Display d = windowManager.getDefaultDisplay(); 
 
        DisplayMetrics realDisplayMetrics = new DisplayMetrics(); 
        int realHeight = 0; 
        try { 
            @SuppressWarnings("rawtypes") 
            Class c = Class.forName("android.view.Display"); 
            @SuppressWarnings("unchecked") 
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class); 
            method.invoke(d, realDisplayMetrics); 
            // getRealMetrics includes system decorations while getHeight leaves them out, so the
            // difference is the bar height. For example, 2340 minus 2210 gives 130.
            realHeight = realDisplayMetrics.heightPixels - windowManager.getDefaultDisplay().getHeight(); 
        } catch (Exception e) { 
            e.printStackTrace(); 
        } 
        return realHeight; 
    } 

}
