package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** Something that keeps a store of view models. */
public interface StoreOwner extends ViewModelStoreOwner {
}
