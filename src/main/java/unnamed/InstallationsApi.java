package unnamed;

/** The installations API: the id of this app installation. */
public interface InstallationsApi {
    TaskResult<String> getId();
}
