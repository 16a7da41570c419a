/*
 * Binder interface with two calls; each takes a Certificate2, a string, an int and a second
 * Certificate2, and returns a Certificate2.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface DataExchange extends IInterface {
    Certificate2 forwardCall(Certificate2 c2, String str, int i, Certificate2 c2Out) throws RemoteException;
    Certificate2 forwardResult(Certificate2 c2, String str, int i, Certificate2 c2Out) throws RemoteException;
}
