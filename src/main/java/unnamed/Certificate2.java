/*
 * Turns a binder into this interface. A binder whose local object already implements it is used as
 * is, and any other binder is wrapped in a Proxy that only returns that binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** An object passed across a binder as an opaque wrapper. */
public interface Certificate2 extends IInterface {

    abstract class Stub extends RemoteStub implements Certificate2 {
        public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * A null binder gives null rather than a Proxy.
         */
        public static Certificate2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The lookup by descriptor finds an object only when the binder lives in this process.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof Certificate2) {
                return (Certificate2) local;
            }
            return new Proxy(binder);
        }
    }

    /** A remote wrapper: holds only the binder. */
    final class Proxy implements Certificate2 {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
