/*
 * Immutable report value holding SDK, build and display version strings, an installation id, an
 * app id, a platform code, and an optional session and NDK payload. Instances are made by the
 * nested Builder, which checks that the six required fields are set before it calls the
 * constructor. toBuilder seeds a Builder from an existing report so a copy can be changed field by
 * field. equals, hashCode and toString cover all eight fields and treat session and ndkPayload as
 * nullable.
 */
package unnamed;

public final class CrashlyticsReport extends DocumentRef {

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    public final String sdkVersion;

    @Override
    public String getBuildVersion() {
        return buildVersion;
    }

    public final String buildVersion;

    @Override
    public String getDisplayVersion() {
        return displayVersion;
    }

    public final String displayVersion;

    @Override
    public String getInstallationUuid() {
        return installationUuid;
    }

    public final String installationUuid;

    @Override
    public String getGmpAppId() {
        return gmpAppId;
    }

    public final String gmpAppId;

    @Override
    public NdkPayload getNdkPayload() {
        return ndkPayload;
    }

    public final NdkPayload ndkPayload;

    @Override
    public int getPlatform() {
        return platform;
    }

    public final int platform;

    @Override
    public Session getSession() {
        return session;
    }

    public final Session session;


    /**
     * Performs no checks itself. The builder is what keeps the six required references non-null,
     * and equals and hashCode rely on that.
     */
    public CrashlyticsReport(
            String sdkVersion,
            String gmpAppId,
            int platform,
            String installationUuid,
            String buildVersion,
            String displayVersion,
            Session session,
            NdkPayload ndkPayload) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
    }

    @Override
    public DocumentRef.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any DocumentRef through its getters, so an equal report from another
        // implementation matches. The six required fields are compared directly, while session and
        // ndkPayload use null-aware checks.
        if (o instanceof DocumentRef) {
            DocumentRef that = (DocumentRef) o;
            return this.sdkVersion.equals(that.getSdkVersion())
                    && this.gmpAppId.equals(that.getGmpAppId())
                    && this.platform == that.getPlatform()
                    && this.installationUuid.equals(that.getInstallationUuid())
                    && this.buildVersion.equals(that.getBuildVersion())
                    && this.displayVersion.equals(that.getDisplayVersion())
                    && (this.session == null ? that.getSession() == null : this.session.equals(that.getSession()))
                    && (this.ndkPayload == null ? that.getNdkPayload() == null : this.ndkPayload.equals(that.getNdkPayload()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in the same order as in equals by multiplying and xoring. A missing
        // session or payload contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= sdkVersion.hashCode();
        h *= 1000003;
        h ^= gmpAppId.hashCode();
        h *= 1000003;
        h ^= platform;
        h *= 1000003;
        h ^= installationUuid.hashCode();
        h *= 1000003;
        h ^= buildVersion.hashCode();
        h *= 1000003;
        h ^= displayVersion.hashCode();
        h *= 1000003;
        h ^= (session == null) ? 0 : session.hashCode();
        h *= 1000003;
        h ^= (ndkPayload == null) ? 0 : ndkPayload.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CrashlyticsReport{" +
                "sdkVersion=" + sdkVersion +
                ", gmpAppId=" + gmpAppId +
                ", platform=" + platform +
                ", installationUuid=" + installationUuid +
                ", buildVersion=" + buildVersion +
                ", displayVersion=" + displayVersion +
                ", session=" + session +
                ", ndkPayload=" + ndkPayload +
                "}";
    }

    public static final class Builder extends DocumentRef.Builder {
        public String sdkVersion;
        public String gmpAppId;
        /**
         * Boxed so that build can tell a platform that was never set (null) from a real value such
         * as 0.
         */
        public Integer platform;
        public String installationUuid;
        public String buildVersion;
        public String displayVersion;
        public Session session;
        public NdkPayload ndkPayload;

        public Builder() {
        }

        /**
         * Copies every field of the source, so calling build on an unchanged copy yields an equal
         * report.
         */
        public Builder(DocumentRef source) {
            this.sdkVersion = source.getSdkVersion();
            this.gmpAppId = source.getGmpAppId();
            this.platform = source.getPlatform();
            this.installationUuid = source.getInstallationUuid();
            this.buildVersion = source.getBuildVersion();
            this.displayVersion = source.getDisplayVersion();
            this.session = source.getSession();
            this.ndkPayload = source.getNdkPayload();
        }

        @Override
        public DocumentRef.Builder setSdkVersion(String sdkVersion) {
            // Each required string setter throws NullPointerException at once, so a null never
            // reaches build.
            if (sdkVersion == null) {
                throw new NullPointerException("Null sdkVersion");
            }
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public DocumentRef.Builder setBuildVersion(String buildVersion) {
            if (buildVersion == null) {
                throw new NullPointerException("Null buildVersion");
            }
            this.buildVersion = buildVersion;
            return this;
        }

        @Override
        public DocumentRef.Builder setDisplayVersion(String displayVersion) {
            if (displayVersion == null) {
                throw new NullPointerException("Null displayVersion");
            }
            this.displayVersion = displayVersion;
            return this;
        }

        @Override
        public DocumentRef.Builder setInstallationUuid(String installationUuid) {
            if (installationUuid == null) {
                throw new NullPointerException("Null installationUuid");
            }
            this.installationUuid = installationUuid;
            return this;
        }

        @Override
        public DocumentRef.Builder setGmpAppId(String gmpAppId) {
            if (gmpAppId == null) {
                throw new NullPointerException("Null gmpAppId");
            }
            this.gmpAppId = gmpAppId;
            return this;
        }

        @Override
        public DocumentRef.Builder setNdkPayload(NdkPayload ndkPayload) {
            // Optional values: null is accepted and stored.
            this.ndkPayload = ndkPayload;
            return this;
        }

        @Override
        public DocumentRef.Builder setPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public DocumentRef.Builder setSession(Session session) {
            this.session = session;
            return this;
        }

        @Override
        public DocumentRef build() {
            // Names of all missing required fields are collected before failing, so one message
            // reports them all, for example "Missing required properties: sdkVersion platform".
            String missing = "";
            if (this.sdkVersion == null) {
                missing += " sdkVersion";
            }
            if (this.gmpAppId == null) {
                missing += " gmpAppId";
            }
            if (this.platform == null) {
                missing += " platform";
            }
            if (this.installationUuid == null) {
                missing += " installationUuid";
            }
            if (this.buildVersion == null) {
                missing += " buildVersion";
            }
            if (this.displayVersion == null) {
                missing += " displayVersion";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // platform is unboxed here; the check above guarantees it is non-null.
            return new CrashlyticsReport(
                    this.sdkVersion,
                    this.gmpAppId,
                    this.platform,
                    this.installationUuid,
                    this.buildVersion,
                    this.displayVersion,
                    this.session,
                    this.ndkPayload);
        }
    }
}
