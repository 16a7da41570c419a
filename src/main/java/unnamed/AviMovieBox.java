/*
 * Record atom whose type id is RecordTypes.ExAviMovie.typeId.
 */
package unnamed;

public final class AviMovieBox extends RecordAtom {

	@Override
	public long getRecordType() {
		return RecordTypes.ExAviMovie.typeId;
	}

}
