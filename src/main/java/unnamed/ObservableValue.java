/*
 * Overrides OooO only to forward each value unchanged to LiveData.
 */
package unnamed;


public class ObservableValue<T> extends LiveData<T> {

    @Override
    public void OooO(T value) {
        super.OooO(value);
    }
}
