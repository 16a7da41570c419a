/*
 * Subtype MR dictionary titled after the asset, embedding a MediaClip built from the same
 * arguments.
 */
package unnamed;

public class Rendition extends MapAttribute
{

	public Rendition(String assetName, MediaContext context, String contentType)
	{
		put(PropertyKey.SUBTYPE, new PropertyKey("MR"));
		put(PropertyKey.TITLE, new PdfString("Rendition for " + assetName));
		put(PropertyKey.CLIP, new MediaClip(assetName, context, contentType));
	}

}
