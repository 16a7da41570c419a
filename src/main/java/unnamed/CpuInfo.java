/*
 * Reports the processor count the Java runtime currently makes available.
 */
package unnamed;

public final class CpuInfo {

    public static int getAvailableProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }

}
