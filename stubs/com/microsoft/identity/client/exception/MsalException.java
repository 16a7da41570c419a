/*
 * Stand-in for the MSAL sign-in client (com.microsoft.identity.client): the error its
 * listeners receive.
 */
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {

    public MsalException(String message) {
        super(message);
    }
}
