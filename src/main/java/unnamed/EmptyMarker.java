package unnamed;

/** A {@link Token2} of type 3; all instances are equal. */
public class EmptyMarker extends Token2 {

	public EmptyMarker() {
		super(3);
	}

	/**
	 * Every EmptyMarker equals every other, so hashCode returns a constant.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof EmptyMarker))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return 3;
	}
}
