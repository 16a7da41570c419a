package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.BundleReader;
import unnamed.BinderProxyBase;
import unnamed.RemoteStub;

public interface OooO0O0 extends IInterface {
    abstract class OooO00o extends RemoteStub implements OooO0O0 {
        protected OooO00o() {
            super(null);
        }

        /**
         * A null binder gives null. queryLocalInterface returns the object itself when it lives in
         * this process, so a proxy is built only otherwise.
         */
        public static OooO0O0 Oooo0o(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface xx = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (xx instanceof OooO0O0) {
                return (OooO0O0) xx;
            }
            return new OooO00o_2(binder);
        }

        public static final class OooO00o_2 extends BinderProxyBase implements OooO0O0 {
            public OooO00o_2(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                // Transaction code 2 selects getAccount. The reply is read before it is recycled
                // and must not be used after.
                Parcel reply = transact(2, createRequest());
                Account account = BundleReader.readTypedObject(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }
        }
    }

    Account getAccount() throws RemoteException;
}
