/*
 * Defines three update levels: none=1, major=2 and minor=3, kept in a shared lookup table.
 * forValue finds a level by its int, and readResolve swaps a deserialized copy for the table's
 * instance.
 */
package unnamed;

public final class UpdateLevel extends IntEnum {

	private static final long serialVersionUID = 1L;

	public static final StringEnumTable levels = new StringEnumTable(new UpdateLevel[] {
			new UpdateLevel("none", 1),
			new UpdateLevel("major", 2),
			new UpdateLevel("minor", 3)
	});

	public UpdateLevel(String name, int value) {
		super(name, value);
	}

	public static UpdateLevel forValue(int value) {
		return (UpdateLevel) levels.forInt(value);
	}

	private Object readResolve() {
		return forValue(intValue());
	}
}
