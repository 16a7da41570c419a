package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * AndroidX's LiveData as the obfuscated build calls it, with only OooO (ObservableValue passes its
 * values there); the value goes on to a real MutableLiveData, posted so any thread may set it.
 */
public class LiveData<T> {
    public final MutableLiveData<T> live = new MutableLiveData<>();

    public void OooO(T value) {
        live.postValue(value);
    }
}
