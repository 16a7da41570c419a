package com.google.firebase.installations;

import unnamed.ClientDependency;
import unnamed.FirebaseApp;
import unnamed.FirebaseInstallations;
import unnamed.Labeled;
import unnamed.ServiceLocator;

/**
 * Replaces firebase-installations' FirebaseInstallationsRegistrar (the library's registrar
 * takes its own component types, where the code hands in the project's ServiceLocator), with the
 * one member the code calls: the factory of the installations component, reading the
 * app, the user-agent label and the heartbeat from the app's components.
 */
public class FirebaseInstallationsRegistrar {
    public static Object _lambda$getComponents$0(ServiceLocator container) {
        return new FirebaseInstallations(container.get(FirebaseApp.class), container.get(Labeled.class), container.get(ClientDependency.class));
    }
}
