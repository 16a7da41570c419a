/*
 * Drives the app's launch flow under Robolectric. On a first run SplashActivity shows a consent
 * dialog. Agreeing clears the FIRST flag in the AppNAME preferences, starts HomeActivity and
 * finishes the splash. The two agreement links start WebViewActivity with an int extra "data" that
 * picks the page to load. With FIRST already false, each splash goes straight to HomeActivity
 * without the dialog. startedAfterIdle drains the main looper before reading the next started
 * activity, so navigation the splash posts to the main thread is still caught.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.pdfreader.ui2.activity.HomeActivity;
import com.xmzss.pdfreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: consent on a first run, then the splash's no-ad path to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * getNextStartedActivity consumes the intent it returns, so each call sees only starts made
     * since the previous one. It returns null when nothing new was started.
     */
    private static Intent startedAfterIdle(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunAgreeOpensHomeWithThreeTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View agree = splash.getWindow().getDecorView().findViewById(R.id.tv_right);
        assertNotNull("consent dialog shown", agree);
        // Even with the looper drained, nothing starts before the user agrees, because the splash
        // waits on the dialog.
        assertNull(startedAfterIdle(splash));

        agree.performClick();
        Intent next = startedAfterIdle(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The default true means a missing key counts as a first run, so a stored false is what
        // marks the consent as given.
        assertFalse(splash.getSharedPreferences("AppNAME", Context.MODE_PRIVATE).getBoolean("FIRST", true));
        assertTrue(splash.isFinishing());

        // HomeActivity is built from the exact intent the splash sent, so any extras it carried
        // reach the home screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ViewPager pager = home.findViewById(R.id.homeViewPage);
        assertEquals(3, pager.getAdapter().getCount());
        // tabMine selects page 2, the last of the three pages. Only that tab is then selected, and
        // tabFiles is not.
        home.findViewById(R.id.tabMine).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tabMine).isSelected());
        assertFalse(home.findViewById(R.id.tabFiles).isSelected());
    }

    @Test
    public void agreementLinksOpenWebView() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // These starts are read without idling the looper, so the link clicks start
        // WebViewActivity at once. yonghu sends data 1 and yinsi sends data 0.
        splash.getWindow().getDecorView().findViewById(R.id.yonghu).performClick();
        Intent user = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(1, user.getIntExtra("data", -1));
        splash.getWindow().getDecorView().findViewById(R.id.yinsi).performClick();
        assertEquals(0, shadowOf(splash).getNextStartedActivity().getIntExtra("data", -1));

        // The web view is built from the intent with data 1 and must load the page chosen for that
        // value.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, user).setup().get();
        assertEquals("http://www.pdfreader.example/pdf/yhxy.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void secondStartSkipsConsent() {
        // This stores the flag a completed first run leaves behind, before any splash is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppNAME", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST", false).commit();
        for (int start = 0; start < 2; start++) { // a relaunch in the same process
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // No tv_right view means no consent dialog was shown. Both passes must still reach
            // HomeActivity, so nothing left by the first splash may block the second.
            assertNull(splash.getWindow().getDecorView().findViewById(R.id.tv_right));
            assertEquals(HomeActivity.class.getName(), startedAfterIdle(splash).getComponent().getClassName());
        }
    }
}
