/*
 * Dictionary of type MediaClip, subtype MCD: titled from the asset name, content type under CT, a
 * TF=TEMPACCESS dictionary under P, plus the context's dictionary.
 */
package unnamed;

public class MediaClip extends MapAttribute
{

	public MediaClip(String assetName, MediaContext context, String contentType)
	{
		put(PropertyKey.TYPE, new PropertyKey("MediaClip"));
		put(PropertyKey.SUBTYPE, new PropertyKey("MCD"));
		put(PropertyKey.TITLE, new PdfString("Media clip for " + assetName));
		put(new PropertyKey("CT"), new PdfString(contentType));
		MapAttribute temporaryFile = new MapAttribute();
		temporaryFile.put(new PropertyKey("TF"), new PdfString("TEMPACCESS"));
		put(new PropertyKey("P"), temporaryFile);
		put(PropertyKey.CONTEXT, context.toDictionary());
	}

}
