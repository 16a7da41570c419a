package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A value holder with one setter, OooO (ObservableValue passes its values there); the value goes
 * on to an AndroidX MutableLiveData, posted so any thread may set it.
 */
public class LiveData<T> {
    public final MutableLiveData<T> live = new MutableLiveData<>();

    public void OooO(T value) {
        live.postValue(value);
    }
}
