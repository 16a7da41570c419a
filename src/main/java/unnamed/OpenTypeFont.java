/*
 * Font parser variant that accepts CFF data, maps OpenType layout tables to their own entry types
 * and returns OpenTypeFontFile objects.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class OpenTypeFont extends FontFileParser {
   public OpenTypeFont(boolean first) {
      // The one-argument form passes false as the second flag.
      this(first, false);
   }

   public OpenTypeFont(boolean first, boolean second) {
      super(first, second);
   }

   @Override
   public TableEntry readTable(TrueTypeFont font, String tag) {
      // Tags are compared exactly, so the CFF tag must keep its trailing space. BASE, GDEF, GPOS,
      // GSUB and JSTF become LayoutTable, and all other tags go to the superclass.
      if (!tag.equals("BASE") && !tag.equals("GDEF") && !tag.equals("GPOS") && !tag.equals("GSUB") && !tag.equals("JSTF")) {
         return tag.equals("CFF ") ? new ParsedSection(font) : super.readTable(font, tag);
      } else {
         return new LayoutTable(font);
      }
   }

   @Override
   public OpenTypeFontFile newFont(FontDataReader reader) {
      return new OpenTypeFontFile(reader);
   }

   @Override
   public boolean allowCff() {
      return true;
   }

   @Override
   public OpenTypeFontFile parse(FontDataReader reader) throws IOException {
      return (OpenTypeFontFile)super.parse(reader);
   }

   @Override
   public OpenTypeFontFile parseFile(File file) throws IOException {
      return (OpenTypeFontFile)super.parseFile(file);
   }

   @Override
   public OpenTypeFontFile parseStream(InputStream stream) throws IOException {
      return (OpenTypeFontFile)super.parseStream(stream);
   }
}
