package unnamed;

/** This app installation as crash reports name it: its install id and the package that installed it. */
public interface Installation {
    String getId();

    String getInstallationId();
}
