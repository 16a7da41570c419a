/*
 * Stand-in for the MSAL sign-in client (com.microsoft.identity.client): there is no sign-in
 * service here, so creating a client always ends in the listener's onError (posted on the main
 * thread), which is the app's own no-account path.
 */
package com.microsoft.identity.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalException;

public class PublicClientApplication {

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
            IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                new MsalException("No sign-in service is available here")));
    }
}
