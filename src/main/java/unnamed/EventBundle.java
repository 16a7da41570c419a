package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Receives a bundle from the measurement service. */
public interface EventBundle extends IInterface {
    void receiveBundle(Bundle bundle);
}
