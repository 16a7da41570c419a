/*
 * Stand-in for the MSAL sign-in client (com.microsoft.identity.client): the single-account
 * client type. The stand-in never creates one, since it has no sign-in service and no account.
 */
package com.microsoft.identity.client;

public interface ISingleAccountPublicClientApplication extends IPublicClientApplication {
}
