/*
 * Fetches the account from an IAccountAccessor with the calling identity cleared. It returns null
 * when the accessor is null or the remote call throws RemoteException.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

public abstract class AccountAccessor extends IAccountAccessor.Stub {
    public static Account getAccountBinderSafe(IAccountAccessor accessor) {
        Account account = null;
        if (accessor != null) {
            long identity = Binder.clearCallingIdentity();
            try {
                account = accessor.getAccount();
            } catch (RemoteException e) {
                // a failed remote call yields null
            } finally {
                // Restoring in finally puts the caller's identity back even when getAccount
                // throws.
                Binder.restoreCallingIdentity(identity);
            }
        }
        return account;
    }
}
