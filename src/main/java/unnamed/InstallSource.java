/*
 * Maps an installer package name to a numeric source code: any non-null name gives APP_STORE (4)
 * and null gives DEVELOPER (1). toString prints the code.
 */
package unnamed;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    public final int code;

    InstallSource(int code) {
        this.code = code;
    }

    public static InstallSource fromInstallerPackage(String installerPackageName) {
        return installerPackageName != null ? APP_STORE : DEVELOPER;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
