/*
 * Defers a call to FirebaseApp.provide with the stored FirebaseApp and Context until get is
 * called. Nothing is cached, so each get calls provide again.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ResultSupplier {
    public final FirebaseApp provider;
    public final Context component;

    public ProviderFactory(FirebaseApp provider, Context component) {
        this.provider = provider;
        this.component = component;
    }

    public static ResultSupplier create(FirebaseApp provider, Context component) {
        return new ProviderFactory(provider, component);
    }

    @Override
    public Object get() {
        return FirebaseApp.provide(this.provider, this.component);
    }
}
