/*
 * Provides a TimeSource through a wrapped delegate provider, defaulting to a DefaultTimeSource.
 */
package unnamed;

public final class TimestampProvider implements Provider5 {
   public static TimestampProvider instance = new TimestampProvider();

   public final Provider5<TimeSource> delegate;

   public TimestampProvider() {
      this(ProviderUtils.of(new DefaultTimeSource()));
   }

   public TimestampProvider(Provider5<TimeSource> delegate) {
      this.delegate = ProviderUtils.wrap(delegate);
   }

   /**
    * Reads through the mutable static instance, so reassigning it changes the source that every
    * caller sees.
    */
   public static long getValue() {
      TimeSource timeSource = (TimeSource) instance.get();
      return timeSource.getTimestamp();
   }

   @Override
   public final Object get() {
      return this.delegate.get();
   }
}
