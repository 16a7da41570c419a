package androidx.constraintlayout.widget;

/**
 * Replaces ConstraintLayout's ConstraintAttribute under the name unnamed.ConstraintBase
 * uses as the value type of its custom-attribute map; no member of it is called.
 */
public class OooO00o {
}
