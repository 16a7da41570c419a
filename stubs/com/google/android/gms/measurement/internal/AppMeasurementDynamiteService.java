package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import unnamed.EventBundle;

/**
 * Replaces Play services' dynamically loaded measurement service with the members the code calls
 * (field core and its accessors). No measurement backend exists here: every query
 * answers its receiver with an empty bundle.
 */
public class AppMeasurementDynamiteService {
    public final Core core = new Core();

    public static final class Core {
        private final Handler handler = new Handler();

        public Handler getEventHandler() {
            return handler;
        }

        public Handler Oooo00O() {
            return handler;
        }

        /** The app's measurement id: none here. */
        public String OoooO() {
            return null;
        }
    }

    public static final class Handler {
        public void handleEvent(EventBundle receiver, String name, String origin) {
            answer(receiver);
        }

        public void dispatch(EventBundle receiver) {
            answer(receiver);
        }

        public void OoooOOo(EventBundle receiver, String value) {
            answer(receiver);
        }

        private static void answer(EventBundle receiver) {
            receiver.receiveBundle(new Bundle());
        }
    }
}
