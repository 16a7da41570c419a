/*
 * A Binder interface with a single method, getAccount. Stub.asInterface returns the in-process
 * implementation when the binder has one under the interface descriptor. Otherwise it wraps the
 * binder in Proxy. Proxy's getAccount sends transaction code 2 and reads a typed Account from the
 * reply.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.BundleReader;
import unnamed.BinderProxyBase;
import unnamed.RemoteStub;

public interface IAccountAccessor extends IInterface {
    abstract class Stub extends RemoteStub implements IAccountAccessor {
        protected Stub() {
            super(null);
        }

        public static IAccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local implementation means the same process, so calls skip parcel marshalling
            // entirely.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (local instanceof IAccountAccessor) {
                return (IAccountAccessor) local;
            }
            return new Proxy(binder);
        }

        public static final class Proxy extends BinderProxyBase implements IAccountAccessor {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                Parcel reply = transact(2, createRequest());
                Account account = BundleReader.readTypedObject(reply, Account.CREATOR);
                // The Account has already been read out, so recycling the reply parcel here does
                // not affect the returned object.
                reply.recycle();
                return account;
            }
        }
    }

    Account getAccount() throws RemoteException;
}
