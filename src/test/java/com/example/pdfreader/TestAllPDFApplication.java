package com.example.pdfreader;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.PdfHistoryDatabase;

/**
 * The app's own Application, started for each test as if in a new process: the process-wide
 * event bus and history database start fresh (robolectric.properties names it).
 */
public class TestAllPDFApplication extends AllPDFApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        PdfHistoryDatabase.instance = null;
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** Runs what the test left queued on the main thread while its application still stands. */
    @Override
    public void afterTest(Method method) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
