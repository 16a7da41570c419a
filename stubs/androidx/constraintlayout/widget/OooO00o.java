package androidx.constraintlayout.widget;

/**
 * Replaces ConstraintLayout's ConstraintAttribute under the obfuscated name the renamed
 * ConstraintBase uses as the value type of its custom-attribute map; no member of it is called.
 */
public class OooO00o {
}
