/*
 * Writes a Boolean value by casting its arguments and passing them to DataEncoders; one shared
 * instance is exposed.
 */
package unnamed;

import java.io.IOException;

public final class BooleanSerializer implements ValueWriter {
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();

   public static ValueWriter getInstance() {
      return INSTANCE;
   }

   @Override
	public void write(Object object, Object out) throws IOException {
      // Throws ClassCastException when the value is not a Boolean or the output is not a
      // WriterContext.
      DataEncoders.encodeBoolean((Boolean)object, (WriterContext)out);
   }
}
