package unnamed;

import android.os.IInterface;

/** The remote string provider's binder interface. */
public interface StringProvider extends IInterface {
}
