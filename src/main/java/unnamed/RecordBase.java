/*
 * Copies index bounds from a record description, then loads the handler class it names through the
 * thread's context class loader and drives it through init, header, body, validation and close in
 * that order. Any failure while creating the handler, including a class that is not a
 * RecordHandler, is wrapped in RecordException; the one-argument constructor passes null
 * collaborators and -1 limits.
 */
package unnamed;

public class RecordBase {
  public static final BitMask FLAG_4 = new BitMask(4);
  public static final BitMask FLAG_8 = new BitMask(8);
  public static final BitMask FLAG_16 = new BitMask(16);
  public static final BitMask FLAG_32 = new BitMask(32);

  public final int startIndex;
  public final int endIndex;
  public final int limit;

  public RecordBase(RecordInfo recordInfo) {
    this(recordInfo, null, null, -1, -1, null);
  }

  public RecordBase(RecordInfo recordInfo, Registry registry, Listener listener, int maxId, int maxRef, Options options) {
    startIndex = recordInfo.startIndex;
    endIndex = recordInfo.endIndex;
    limit = recordInfo.limit;

    RecordHandler handler = null;
    try {
      handler = createInstance(recordInfo);
    } catch (Exception e) {
      throw new RecordException(e);
    }
    handler.init(this, registry, listener, maxId, maxRef, options);
    handler.getHeader();
    handler.parseBody();
    handler.validate();
    handler.close();
  }

  /**
   * The named class needs an accessible no-argument constructor.
   */
  public static RecordHandler createInstance(RecordInfo recordInfo) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    return (RecordHandler) cl.loadClass(recordInfo.className).newInstance();
  }
}
