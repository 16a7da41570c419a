package unnamed;

/** The client that sends a log request: its type and its Android details. */
public abstract class ClientInfoBase {
    public abstract AndroidInfo getAndroidClientInfo();

    public abstract ClientType getClientType();

    public abstract static class Builder {
        public abstract Builder setAndroidClientInfo(AndroidInfo androidClientInfo);

        public abstract Builder setClientType(ClientType clientType);

        public abstract ClientInfoBase build();
    }
}
