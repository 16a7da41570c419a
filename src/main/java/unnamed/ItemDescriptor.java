/*
 * Holder for nine descriptive values of an item. No argument is checked, so null strings are
 * stored as given.
 */
package unnamed;

public class ItemDescriptor {
   public final String iconUrl;
   public final String label;
   public final String mimeType;
   public final String hint;
   public final TextSource kind;
   public final String summary;
   public final String pageUrl;
   public final String key;
   public final int priority;

   /**
    * The parameter order differs from the field declaration order, and each field is assigned from
    * the parameter of the same name.
    */
   public ItemDescriptor(String key, String label, String hint, String summary, TextSource kind, String iconUrl, String pageUrl, String mimeType, int priority) {
      this.key = key;
      this.label = label;
      this.hint = hint;
      this.summary = summary;
      this.kind = kind;
      this.iconUrl = iconUrl;
      this.pageUrl = pageUrl;
      this.mimeType = mimeType;
      this.priority = priority;
   }
}
