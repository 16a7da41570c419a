/*
 * Two-operand joiner that renders its arguments as "first*second". A shared INSTANCE is provided.
 */
package unnamed;

public final class ProductOperator extends ArrayJoiner {
   public static final ArrayJoiner INSTANCE = new ProductOperator();

   @Override
   public int getLength() {
      return 2;
   }

   @Override
   public String join(String[] args) {
      StringBuffer buffer = new StringBuffer();
      // Arguments past the second are ignored, and fewer than two throw
      // ArrayIndexOutOfBoundsException.
      buffer.append(args[0]).append("*").append(args[1]);
      return buffer.toString();
   }
}
