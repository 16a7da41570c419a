/*
 * Holds one font table's directory data: tag, offset, length, data offset and a visited flag, each
 * set through its own field or setter. The base parse is empty, so a plain entry carries only this
 * directory data.
 */
package unnamed;

import java.io.IOException;

public class TableEntry {
   public final TrueTypeFont source;
   public long offset = 0L;
   public String tag = null;
   public long length = 0L;
   public long dataOffset = 0L;
   /**
    * Nothing in this class sets visited to true.
    */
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

   public long getLength() {
      return this.length;
   }

   public void setLength(long length) {
      this.length = length;
   }

   public void setDataOffset(long dataOffset) {
      this.dataOffset = dataOffset;
   }

   public long getDataOffset() {
      return this.dataOffset;
   }

   public boolean isVisited() {
      return this.visited;
   }

   public TableEntry(TrueTypeFont source) {
      this.source = source;
   }

   public void parse(TrueTypeFont font, FontDataReader reader) throws IOException {
   }
}
