package unnamed;

/** Gives the heartbeat code sent with installations requests. */
public interface ClientDependency {
    String getHeartBeatCode();
}
