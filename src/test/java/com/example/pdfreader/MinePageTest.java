/*
 * Opens the home screen, switches to the Mine tab and clicks list rows by position, then follows
 * each started intent into the opened screen. It checks what that screen stores or shows: viewer
 * preferences, a push switch, a language change, the agreement web page, store links, feedback
 * validation and the rating dialog. Rows are addressed by index 0 to 4, so reordering the Mine
 * list breaks these tests. Preferences go through the default SharedPreferences, which the
 * settings and viewer screens read back, and the web base system property is cleared after each
 * test.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.ui1.eidt.NewPDFViewerActivity;
import com.example.pdfreader.ui1.main.adapter.HomeLeftsAdapters;
import com.example.pdfreader.ui2.activity.HomeActivity;
import com.hedgehog.ratingbar.RatingBar;
import com.xmzss.pdfreader.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.RateDialog;

/** The home screen's Mine page: its menu items and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    /**
     * The default SharedPreferences of the app, the same store the screens under test read and
     * write.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Opens the Mine tab and clicks the menu row at the given position; returns the started intent. */
    private static Intent clickMineItem(HomeActivity home, int position) {
        // Clicking the tab and then idling lets the list fill before holders are looked up. A null
        // holder here means the row was never laid out.
        home.findViewById(R.id.tabMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.mineList);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent from the queue, so each click's intent is read
        // exactly once.
        return shadowOf(home).getNextStartedActivity();
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // Fails early if the row opened a different screen, then builds and sets up the expected
        // one from that intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * System properties outlive a test within the same JVM. Clearing this one keeps the base set
     * in aboutAgreementOpensConfiguredPage from reaching other tests.
     */
    @After
    public void clearProperty() {
        System.clearProperty("pdfreader.web.base");
    }

    @Test
    public void settingsRowsStoreViewerPreferences() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SettingsActivity settings = open(SettingsActivity.class, clickMineItem(home, 4));
        // After clicking row sett0 and then switch2, both preferences must be true and switch0
        // checked. The second sett0 click below turns stay awake off again, so sett0 is the row
        // tied to it.
        settings.findViewById(R.id.sett0).performClick();
        ((Switch) settings.findViewById(R.id.switch2)).performClick();
        assertTrue(prefs().getBoolean("prefs_stay_awake", false));
        assertTrue(((Switch) settings.findViewById(R.id.switch0)).isChecked());
        assertTrue(prefs().getBoolean("prefs_auto_full_screen", false));

        // the viewer keeps the screen on by default; turned off here, it reads the stored value
        settings.findViewById(R.id.sett0).performClick();
        // A one-page PDF opened after stay awake is turned off must not keep the screen on, so the
        // viewer reads the stored false instead of its default.
        NewPDFViewerActivity viewer = ViewerTest.open(ViewerTest.writePdf("settings.pdf", 1, null)).get();
        assertFalse(viewer.findViewById(R.id.pdfView).getKeepScreenOn());
    }

    @Test
    public void settingsTargetedPushSwitchIsStored() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SettingsActivity settings = open(SettingsActivity.class, clickMineItem(home, 4));
        ((Switch) settings.findViewById(R.id.switch3)).performClick();
        assertTrue("targeted_push stored", prefs().getBoolean("targeted_push", false));
        // A fresh SettingsActivity must show the switch checked, so its state is loaded from
        // preferences at creation.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((Switch) reopened.findViewById(R.id.switch3)).isChecked());
    }

    @Test
    public void languageSwitchRecreatesScreensInEnglish() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // With no prefs_language stored, the tab shows its Chinese label; the language preference
        // reads as cn when unset.
        assertEquals("我的", ((TextView) home.get().findViewById(R.id.tabMine)).getText().toString());
        Intent openSettings = clickMineItem(home.get(), 4);
        // Home is paused and stopped, as when Settings covers it. After the language is picked, an
        // idle must leave the same controller's activity with English labels.
        home.pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, openSettings).setup();
        settings.get().findViewById(R.id.language).performClick();
        settings.get().getWindow().getDecorView().findViewById(R.id.languageEnglish).performClick();

        assertEquals("en", prefs().getString("prefs_language", "cn"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Me", ((TextView) home.get().findViewById(R.id.tabMine)).getText().toString());
        RecyclerView mine = home.get().findViewById(R.id.mineList);
        assertEquals("Settings", ((HomeLeftsAdapters) mine.getAdapter()).getData().get(4).label);
        // The settings screen itself must switch too: the first child of the language row reads
        // Language.
        assertEquals("Language", ((TextView) ((ViewGroup) settings.get().findViewById(R.id.language)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aboutAgreementOpensConfiguredPage() {
        // The base address is set before HomeActivity starts. The web screen must load yszc.html
        // under it, so the base comes from this property.
        System.setProperty("pdfreader.web.base", "http://127.0.0.1:8000/");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AboutActivity about = open(AboutActivity.class, clickMineItem(home, 3));
        about.findViewById(R.id.agrement1).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        // The data extra must be 0; -1 as the fallback makes a missing extra fail the check.
        assertEquals(0, privacy.getIntExtra("data", -1));
        WebViewActivity web = open(WebViewActivity.class, privacy);
        assertEquals("http://127.0.0.1:8000/yszc.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void rateAndUpdateItemsOpenTheStore() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Rows 0 and 2 must both start an intent whose data is the store details link for this
        // package.
        assertEquals("market://details?id=com.xmzss.pdfreader", clickMineItem(home, 0).getDataString());
        assertEquals("market://details?id=com.xmzss.pdfreader", clickMineItem(home, 2).getDataString());
    }

    @Test
    public void feedbackFormChecksTextAndEmail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FeedBackActivity feedback = open(FeedBackActivity.class, clickMineItem(home, 1));
        EditText input = feedback.findViewById(R.id.input);
        EditText email = feedback.findViewById(R.id.email);
        // With the text empty, the error lands on input. Only once text is present is the email
        // format checked, so the second click yields the email error.
        feedback.findViewById(R.id.save).performClick();
        assertNotNull(input.getError());
        input.setText("hello");
        email.setText("not an address");
        feedback.findViewById(R.id.save).performClick();
        assertNotNull(email.getError());
        feedback.findViewById(R.id.select1).performClick();
        assertTrue(feedback.findViewById(R.id.select1).isSelected());
    }

    /**
     * Lays the bar out 500 px wide and taps at x = 100 * star - 50, for example 450 for star 5 and
     * 250 for star 3. That is the middle of the star-th 100 px slot when the bar holds five equal
     * stars. A down and an up at the same time form a tap, then rate submits the choice.
     */
    static void tapStar(RateDialog dialog, int star) {
        RatingBar bar = dialog.findViewById(R.id.ratingBar);
        bar.layout(0, 0, 500, 100);
        float x = 100 * star - 50;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 50, 0));
        dialog.findViewById(R.id.rate).performClick();
    }

    @Test
    public void rateDialogFiveStarsOpenStoreFewerOpenFeedbackForm() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RateDialog five = new RateDialog(home, null, true);
        five.show();
        tapStar(five, 5);
        // Five stars must start the store link right away.
        assertEquals("market://details?id=com.xmzss.pdfreader", shadowOf(home).getNextStartedActivity().getDataString());

        RateDialog three = new RateDialog(home, null, true);
        three.show();
        tapStar(three, 3);
        // Three stars start no screen. The dialog instead hides the star layout and shows the
        // feedback layout.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(View.VISIBLE, three.findViewById(R.id.layoutFeedBack).getVisibility());
        assertEquals(View.GONE, three.findViewById(R.id.layoutStar).getVisibility());
    }
}
