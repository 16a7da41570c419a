/*
 * Abstract holder tied to an owner's view model store, with dump and reset operations.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelHolder {

    /**
     * The owner must be both a LifecycleSource and a StoreOwner, and its store is fetched once
     * here.
     */
    public static <T extends LifecycleSource & StoreOwner>
    ViewModelHolder create(T viewModelStoreOwner) {
        return new ViewModelHolderImpl(viewModelStoreOwner, viewModelStoreOwner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

    public abstract void reset();
}
