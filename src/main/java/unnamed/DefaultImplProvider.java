package unnamed;

import java.io.File;
import javax.activation.MimetypesFileTypeMap;

/**
 * The default ImplProvider: a file's MIME type from its extension, through activation's
 * MimetypesFileTypeMap.
 */
public class DefaultImplProvider extends ImplProvider {
    public final MimetypesFileTypeMap types = new MimetypesFileTypeMap();

    @Override
    public String resolveName(File f) {
        return types.getContentType(f);
    }
}
