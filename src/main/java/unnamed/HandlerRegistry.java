/*
 * Registry of ResourceDecoder handlers grouped under string keys, where orderedKeys sets the order
 * in which groups are searched. register appends to a key's group; a new key gets an empty group
 * and goes to the end of the order. The lookup methods walk the keys in that order and collect
 * each matching decoder, or its output class. reorderKeys moves a given list of keys to the front.
 * Every method except those on Registration synchronizes on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandlerRegistry {
    /**
     * Can hold keys that have no handlers yet, because reorderKeys adds keys without creating
     * groups.
     */
    public final List<String> orderedKeys = new ArrayList<>();
    public final Map<String, List<Registration<?, ?>>> handlers = new HashMap<>();

    public synchronized <T, R> void register(String key, ResourceDecoder<T, R> handler, Class<T> dataClass, Class<R> resourceClass) {
        List<Registration<?, ?>> registered = getOrCreateList(key);
        registered.add(new Registration<>(dataClass, resourceClass, handler));
    }

    public synchronized <T, R> List<ResourceDecoder<T, R>> getHandlers(Class<T> dataClass, Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> filteredHandlers = new ArrayList<>();
        for (String key : orderedKeys) {
            List<Registration<?, ?>> registrations = handlers.get(key);
            // Keys added only through reorderKeys have no group and are skipped.
            if (registrations == null) {
                continue;
            }
            for (Registration<?, ?> registration : registrations) {
                if (registration.matches(dataClass, resourceClass)) {
                    // Results follow key order, then registration order within a key, so earlier
                    // keys take precedence in the returned list.
                    filteredHandlers.add((ResourceDecoder<T, R>) registration.transformer);
                }
            }
        }
        return filteredHandlers;
    }

    public final synchronized List<Registration<?, ?>> getOrCreateList(String key) {
        if (!orderedKeys.contains(key)) {
            orderedKeys.add(key);
        }

        List<Registration<?, ?>> registrations = handlers.get(key);
        if (registrations == null) {
            registrations = new ArrayList<>();
            handlers.put(key, registrations);

        }
        return registrations;
    }

    public synchronized <T, R> List<Class<R>> getOutputClasses(Class<T> dataClass, Class<R> resourceClass) {
        List<Class<R>> resourceClasses = new ArrayList<>();

        for (String key : orderedKeys) {
            List<Registration<?, ?>> registrations = handlers.get(key);
            if (registrations == null) {
                continue;
            }
            for (Registration<?, ?> registration : registrations) {
                if (registration.matches(dataClass, resourceClass)) {
                    resourceClasses.add((Class<R>) registration.outputClass);
                }
            }
        }

        return resourceClasses;
    }

    /**
     * Keys in the argument come first, in the argument's order, followed by the remaining old keys
     * in their old order. For example, [a, b, c] reordered with [c, x] becomes [c, x, a, b].
     */
    public synchronized void reorderKeys(List<String> entryBundlesJson) {
        List<String> copiedKeys = new ArrayList<>(orderedKeys);
        orderedKeys.clear();

        orderedKeys.addAll(entryBundlesJson);

        for (String entryBundleJson : copiedKeys) {
            if (!entryBundlesJson.contains(entryBundleJson)) {
                orderedKeys.add(entryBundleJson);
            }
        }
    }

    public static class Registration<T, R> {
        public final Class<T> inputClass;
        public final Class<R> outputClass;
        public final ResourceDecoder<T, R> transformer;

        public Registration(Class<T> inputClass, Class<R> outputClass, ResourceDecoder<T, R> transformer) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.transformer = transformer;
        }

        public boolean matches(Class<?> inputClass, Class<?> outputClass) {
            // Matches when the registered input type equals or is a supertype of the requested
            // data class, and the registered output type equals or is a subtype of the requested
            // class. For example, an Object-to-String decoder matches an Integer-to-CharSequence
            // request.
            return this.inputClass.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(this.outputClass);
        }
    }
}
