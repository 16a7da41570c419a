/*
 * A TagItem that holds only an integer length. It reports tag type 3 and an empty tag name, and
 * toString prints the class name with the length.
 */
package unnamed;

public final class LengthTagged extends TagItem {
   public final int length;

   public LengthTagged(int value) {
      this.length = value;
   }

   @Override
   public final String toString() {
      StringBuffer stringBuffer = new StringBuffer(64);
      return stringBuffer.append(LengthTagged.class.getName()).append(" [len=").append(this.length).append("]").toString();
   }

   @Override
   public int getTagType() {
      return 3;
   }

   @Override
   public String getTagName() {
      return "";
   }
}
