/*
 * Node that writes its base text, then ':', then its value's text. The value is wrapped in single
 * quotes when it reports itself as quoted.
 */
package unnamed;

public class KeyValueNode extends BaseNode {
   public ValueNode valueNode;

   public KeyValueNode(String name, ValueNode key, ValueNode value) {
      super(name, key);
      this.valueNode = value;
   }

   @Override
   public void appendTo(StringBuffer buffer) {
      super.appendTo(buffer);
      buffer.append(':');
      if(this.valueNode.isQuoted()) {
         buffer.append("'");
         buffer.append(this.valueNode.getText());
         buffer.append("'");
      } else {
         // A value that is not quoted is appended exactly as its text stands.
         buffer.append(this.valueNode.getText());
      }

   }

   public ValueNode getValue() {
      return this.valueNode;
   }
}
