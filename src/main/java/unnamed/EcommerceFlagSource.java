/*
 * Read-only set of seven boolean switches; an implementation decides each answer, and callers only
 * query them.
 */
package unnamed;

/** The enhanced-ecommerce flags. */
public interface EcommerceFlagSource {
    boolean isDefaultEnabled();

    boolean isFormatLogs();

    boolean isLogNestedComplexEvents();

    boolean isNestedParamDailyEventCount();

    boolean isUpdatedSchemaClient();

    boolean isUpdatedSchemaService();

    boolean isUploadNestedComplexEvents();
}
