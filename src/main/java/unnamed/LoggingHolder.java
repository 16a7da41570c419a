package unnamed;

/**
 * Base class holding a logger, the settings and an initialized flag.
 */
public abstract class LoggingHolder {

  /**
   * Shared by all subclasses, so their log lines are named after LoggingHolder.
   */
  public static final AbstractLogger logger = LoggerFactory.getLogger(LoggingHolder.class);

  public SessionListener settings;

  public boolean initialized = false;

  public LoggingHolder(SessionListener settings) {
    this.settings = settings;
  }

}
