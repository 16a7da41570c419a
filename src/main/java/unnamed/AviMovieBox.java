package unnamed;

public final class AviMovieBox extends MovieRecord {

	/**
	 * The type id comes from RecordTypes.ExAviMovie.
	 */
	@Override
	public long getBoxType() {
		return RecordTypes.ExAviMovie.typeId;
	}

}
