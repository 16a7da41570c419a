/*
 * A stateless joiner, shared through INSTANCE, that joins two strings with a single space. It
 * reports its formula text as " ".
 */
package unnamed;

public final class SpaceJoiner extends ArrayJoiner {

	public static final ArrayJoiner INSTANCE = new SpaceJoiner();

	public SpaceJoiner() {
	}

	@Override
	public int getLength() {
		return 2;
	}

	@Override
	public int getEncodedSize() {
		return 1;
	}

	@Override
	public final boolean isBaseToken() {
		return true;
	}

	@Override public String toFormulaString() { return " "; }

	@Override
	public String join(String[] array) {
		return new StringBuffer()
				.append(array[0]).append(" ").append(array[1])
				.toString();

	}

}
