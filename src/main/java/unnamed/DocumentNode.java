/*
 * Abstract tree node for Android document URIs; both factories build a parentless UriFileSource
 * root.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * <p>A node of a document tree backed by Android document URIs.</p>
 */
public abstract class DocumentNode {

	public final DocumentNode parent;

	public DocumentNode(DocumentNode parent) {
		this.parent = parent;
	}

	public abstract String getName();
	public abstract long getLength();
	
	public static DocumentNode fromSingleUri(Context context, Uri treeUri) {
		return new UriFileSource(null, context, treeUri);
	}
	public static DocumentNode fromTreeUri(Context context, Uri treeUri) {
		// Converts the tree URI into the document URI of the tree's root document.
		Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
				DocumentsContract.getTreeDocumentId(treeUri));
		return new UriFileSource(null, context, docUri);
	}

}
