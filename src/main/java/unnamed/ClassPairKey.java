package unnamed;

import com.bumptech.glide.util.MultiClassKey;

/** A reusable key of two classes: Glide's MultiClassKey. */
public class ClassPairKey extends MultiClassKey {
    public ClassPairKey(Class<?> first, Class<?> second) {
        super(first, second);
    }

    public void update(Class<?> first, Class<?> second) {
        set(first, second);
    }
}
