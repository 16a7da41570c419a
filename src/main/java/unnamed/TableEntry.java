package unnamed;

import java.io.IOException;

/**
 * Base record for one font table. All offsets start at zero and visited starts false.
 */
public class TableEntry {
   public final TrueTypeFont source;
   public long offset = 0L;
   public String tag = null;
   public long startOffset = 0L;
   public long endOffset = 0L;
   public boolean visited = false;

   public String getTag() {
      return this.tag;
   }

   public void setTag(String tag) {
      this.tag = tag;
   }

   public void setOffset(long offset) {
      this.offset = offset;
   }

   public long getStartOffset() {
      return this.startOffset;
   }

   public void setStartOffset(long startOffset) {
      this.startOffset = startOffset;
   }

   public void setEndOffset(long endOffset) {
      this.endOffset = endOffset;
   }

   public long getEndOffset() {
      return this.endOffset;
   }

   public boolean isVisited() {
      return this.visited;
   }

   public TableEntry(TrueTypeFont source) {
      this.source = source;
   }

   /**
    * The default reads nothing; subclasses consume their own table data from reader.
    */
   public void parse(TrueTypeFont font, FontDataReader reader) throws IOException {
   }
}
