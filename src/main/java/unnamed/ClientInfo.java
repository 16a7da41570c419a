/*
 * Immutable value pairing a ClientType with AndroidInfo. Equality and hashing cover both fields,
 * and equality accepts any ClientInfoBase by comparing through its getters. The Builder collects
 * the same two fields, and build() makes an instance from them, leaving any unset field null.
 */
package unnamed;

/**
 * Immutable client info holding a client type and Android client details.
 */
public final class ClientInfo extends ClientInfoBase {
    public final ClientType clientType;
    public final AndroidInfo androidClientInfo;

    public ClientInfo(ClientType clientType, AndroidInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public AndroidInfo getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public ClientType getClientType() {
        return clientType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matching on ClientInfoBase lets a different subclass with equal getter results compare
        // equal; a null field equals only a null counterpart.
        if (o instanceof ClientInfoBase) {
            ClientInfoBase that = (ClientInfoBase) o;
            return (clientType == null ? that.getClientType() == null :
                    clientType.equals(that.getClientType())) &&
                    (androidClientInfo == null ? that.getAndroidClientInfo() == null :
                            androidClientInfo.equals(that.getAndroidClientInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed in after a multiply by 1000003, with a null field adding 0.
        // With clientType null, h is 1000003 when the second multiply starts.
        int h = 1;
        h *= 1000003;
        h ^= (clientType == null) ? 0 : clientType.hashCode();
        h *= 1000003;
        h ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ClientInfo{"
                + "clientType=" + clientType + ", "
                + "androidClientInfo=" + androidClientInfo
                + "}";
    }

    public static final class Builder extends ClientInfoBase.Builder {
        public ClientType clientType;
        public AndroidInfo androidClientInfo;

        @Override
        public ClientInfoBase.Builder setAndroidClientInfo(AndroidInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public ClientInfoBase.Builder setClientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public ClientInfoBase build() {
            // No checks are made, so fields never set reach the instance as null.
            return new ClientInfo(
                    clientType,
                    androidClientInfo);
        }

    }
}
