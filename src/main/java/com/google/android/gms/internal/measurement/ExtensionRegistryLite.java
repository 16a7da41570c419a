package com.google.android.gms.internal.measurement;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import unnamed.MessageLite;

/** The extension registry: the extensions known for each containing message type, by field number. */
public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    private final Map<Map.Entry<MessageLite, Integer>, Object> extensionsByNumber = new HashMap<>();

    /** The empty registry. */
    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }

    /** The extension of the given number for messages of the default instance's type, or null. */
    public final Object findLiteExtensionByNumber(MessageLite containingTypeDefaultInstance, int number) {
        return extensionsByNumber.get(new AbstractMap.SimpleImmutableEntry<>(containingTypeDefaultInstance, number));
    }
}
