package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The file a media clip plays: linked by name or embedded in the document.
 */
public class MediaContext {

    public MapAttribute fileSpec = new MapAttribute();

    public static MediaContext linkFile(PdfContent content, String file) {
        MediaContext context = new MediaContext();
        context.fileSpec.put(PropertyKey.TYPE, new PropertyKey("Filespec"));
        context.fileSpec.put(new PropertyKey("F"), new PdfString(file));
        return context;
    }

    /** Embeds bytes, or the file at path when bytes is null, under the name fileName. */
    public static MediaContext embedFile(PdfContent content, String path, String fileName, byte[] bytes) throws IOException {
        if (bytes == null) {
            bytes = Files.readAllBytes(Paths.get(path));
        }
        MediaContext context = linkFile(content, fileName);
        PdfEntryWriter stream = new PdfEntryWriter(bytes);
        stream.put(PropertyKey.TYPE, new PropertyKey("EmbeddedFile"));
        MapAttribute ef = new MapAttribute();
        ef.put(new PropertyKey("F"), stream);
        context.fileSpec.put(new PropertyKey("EF"), ef);
        return context;
    }

    public MapAttribute toDictionary() {
        return fileSpec;
    }
}
