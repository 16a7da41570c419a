/*
 * Describes an immutable report value through abstract getters and a matching abstract Builder.
 * builder() starts from CrashlyticsReport's Builder, and toBuilder lets a report be copied so
 * fields can be changed. Session, NdkPayload and Payload.Data are plain holders for the attached
 * session, the native files and one named byte array. Data can be made only through DataBuilder,
 * which refuses to build unless both fields are set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A crash report: the app's versions, ids and platform, with an optional session and an optional
 * set of native files; built and copied through its Builder.
 */
public abstract class DocumentRef {
    public abstract String getSdkVersion();

    public abstract String getBuildVersion();

    public abstract String getDisplayVersion();

    public abstract String getInstallationUuid();

    public abstract String getGmpAppId();

    public abstract NdkPayload getNdkPayload();

    public abstract int getPlatform();

    public abstract Session getSession();

    public abstract Builder toBuilder();

    public static Builder builder() {
        // Callers get the concrete builder without naming the implementing class.
        return new CrashlyticsReport.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setSdkVersion(String sdkVersion);

        public abstract Builder setBuildVersion(String buildVersion);

        public abstract Builder setDisplayVersion(String displayVersion);

        public abstract Builder setInstallationUuid(String installationUuid);

        public abstract Builder setGmpAppId(String gmpAppId);

        public abstract Builder setNdkPayload(NdkPayload ndkPayload);

        public abstract Builder setPlatform(int platform);

        public abstract Builder setSession(Session session);

        public abstract DocumentRef build();
    }

    /** The session a report belongs to. */
    public static final class Session {
        public final String identifier;
        public final long startedAt;

        public Session(String identifier, long startedAt) {
            this.identifier = identifier;
            this.startedAt = startedAt;
        }
    }

    /** The native crash files sent with a report. */
    public static final class NdkPayload {
        public final List<Payload.Data> files;

        public NdkPayload(List<Payload.Data> files) {
            // The list is wrapped read-only, but the wrapper is a view, so changes made through
            // the caller's original list still show.
            this.files = Collections.unmodifiableList(files);
        }
    }

    public static final class Payload {
        /** One compressed file and the name it is filed under. */
        public static final class Data {
            public final String key;
            public final byte[] data;

            /**
             * Package-private, so outside code must go through DataBuilder and its null checks.
             */
            Data(String key, byte[] data) {
                this.key = key;
                this.data = data;
            }

            public static DataBuilder newBuilder() {
                return new DataBuilder();
            }
        }

        public static final class DataBuilder {
            private String key;
            private byte[] data;

            public DataBuilder setKey(String key) {
                this.key = key;
                return this;
            }

            public DataBuilder setData(byte[] data) {
                this.data = data;
                return this;
            }

            public Data build() {
                if (key == null || data == null) {
                    // Names every missing field; with both null the message reads "Missing
                    // required properties: key data".
                    throw new IllegalStateException("Missing required properties:" + (key == null ? " key" : "") + (data == null ? " data" : ""));
                }
                // The array is stored as given, so later changes by the caller show in the Data.
                return new Data(key, data);
            }
        }
    }
}
