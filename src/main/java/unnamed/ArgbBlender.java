package unnamed;

import com.google.android.material.animation.ArgbEvaluatorCompat;

/** Blends two ARGB colours channel by channel, Material's ArgbEvaluatorCompat (getInstance is its shared one). */
public class ArgbBlender extends ArgbEvaluatorCompat {
}
