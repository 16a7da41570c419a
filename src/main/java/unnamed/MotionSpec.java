/*
 * Builds animation specs keyed by property name from animator resources, with each ObjectAnimator
 * giving its value holders and its timing under its property name. createFromAttribute resolves a
 * resource id, createFromResource inflates it and flattens one level of an AnimatorSet, and
 * createFromAnimators feeds each animator to addAnimator. Later, createAnimator rebuilds an
 * ObjectAnimator for a key from cloned holders and the stored timing, so each animator gets its
 * own holder copies. Equality and hashing look at timings only.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Property;

import java.util.ArrayList;
import java.util.List;

public class MotionSpec {
  public final IndexedMap<String, Timing> timings = new IndexedMap<>();
  public final IndexedMap<String, PropertyValuesHolder[]> propertyValues = new IndexedMap<>();

  public MotionSpec() {
  }

  /**
   * Returns null when the attribute is absent or its resource id is 0, otherwise whatever
   * createFromResource yields.
   */
  public static MotionSpec createFromAttribute(Context context, TypedArray attributes, int index) {
    if (!attributes.hasValue(index)) {
      return null;
    }
    int resourceId = attributes.getResourceId(index, 0);
    if (resourceId == 0) {
      return null;
    }
    return createFromResource(context, resourceId);
  }

  /**
   * Any exception, including addAnimator rejecting a nested AnimatorSet or another
   * non-ObjectAnimator child, is caught and yields null, as does a null animator.
   */
  public static MotionSpec createFromResource(Context context, int id) {
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, id);
      if (animator instanceof AnimatorSet) {
        return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
      }
      if (animator != null) {
        List<Animator> animators = new ArrayList<>();
        animators.add(animator);
        return createFromAnimators(animators);
      }
    } catch (Exception e) {
      new StringBuilder().append("Can't load animation resource ID #0x").append(Integer.toHexString(id));
    }
    return null;
  }

  public static MotionSpec createFromAnimators(List<Animator> animators) {
    MotionSpec motionSpec = new MotionSpec();
    for (int i = 0, count = animators.size(); i < count; i++) {
      addAnimator(motionSpec, animators.get(i));
    }
    return motionSpec;
  }

  /**
   * Values and timing are both stored under the animator's property name, which is what ties them
   * together for createAnimator.
   */
  public static void addAnimator(MotionSpec motionSpec, Animator animator) {
    if (!(animator instanceof ObjectAnimator)) {
      throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
    }
    ObjectAnimator objectAnimator = (ObjectAnimator) animator;
    motionSpec.setPropertyValues(objectAnimator.getPropertyName(), objectAnimator.getValues());
    motionSpec.setTiming(
        objectAnimator.getPropertyName(), Timing.fromAnimator(objectAnimator));
  }

  /**
   * Returns the latest end time over all timings, e.g. delay 100 plus duration 200 and delay 0
   * plus duration 250 give 300; an empty spec gives 0.
   */
  public long getTotalDuration() {
    long totalDuration = 0;
    for (int i = 0, count = timings.size(); i < count; i++) {
      Timing timing = timings.valueAt(i);
      totalDuration = Math.max(totalDuration,
          timing.getStartDelay() + timing.getDuration());
    }
    return totalDuration;
  }

  /**
   * Clones each holder so that changes to the result leave the stored array untouched.
   */
  public final PropertyValuesHolder[] clonePropertyValuesHolders(PropertyValuesHolder[] from) {
    PropertyValuesHolder[] to = new PropertyValuesHolder[from.length];
    for (int i = 0; i < from.length; i++) {
      to[i] = from[i].clone();
    }
    return to;
  }

  /**
   * Uses copies of the key's holders, then sets the given property on the animator and applies the
   * key's timing; a key without values or timing throws IllegalArgumentException.
   */
  public <T> ObjectAnimator createAnimator(String key, T target, Property<T, ?> extra) {
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, getPropertyValuesHolders(key));
    animator.setProperty(extra);
    getTiming(key).applyTo(animator);
    return animator;
  }

  public PropertyValuesHolder[] getPropertyValuesHolders(String key) {
    if (!hasPropertyValues(key)) {
      throw new IllegalArgumentException();
    }
    return clonePropertyValuesHolders(propertyValues.get(key));
  }

  public Timing getTiming(String key) {
    if (!hasTiming(key)) {
      throw new IllegalArgumentException();
    }
    return timings.get(key);
  }

  public boolean hasPropertyValues(String key) {
    return propertyValues.get(key) != null;
  }

  public boolean hasTiming(String key) {
    return timings.get(key) != null;
  }

  public void setPropertyValues(String key, PropertyValuesHolder[] values) {
    propertyValues.put(key, values);
  }

  public void setTiming(String key, Timing timing) {
    timings.put(key, timing);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MotionSpec)) {
      return false;
    }

    MotionSpec that = (MotionSpec) o;

    // Property values are not compared, so specs with equal timings are equal even when their
    // values differ.
    return timings.equals(that.timings);
  }

  @Override
  public int hashCode() {
    return timings.hashCode();
  }

  @Override
  public String toString() {
    return "\n" + getClass().getName() + '{' +
            Integer.toHexString(System.identityHashCode(this)) +
            " timings: " + timings +
            "}\n";
  }
}
