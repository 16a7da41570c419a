/*
 * Stand-in for the MSAL sign-in client (com.microsoft.identity.client; a sign-in service that
 * can't be reached here): the client type and its creation listener, as the app calls them.
 */
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface IPublicClientApplication {

    interface ISingleAccountApplicationCreatedListener {
        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
