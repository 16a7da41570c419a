package unnamed;

/** A value outside its allowed range. */
public interface RangeValue {
}
