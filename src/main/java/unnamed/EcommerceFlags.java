/*
 * Holds six boolean settings, all created once in the static block from one factory. Each
 * interface query reads its matching setting at the moment it is called, not when the class loads.
 */
package unnamed;

public final class EcommerceFlags implements EcommerceFlagSource {
    public static final Flag<Boolean> formatLogs;
    public static final Flag<Boolean> logNestedComplexEvents;
    public static final Flag<Boolean> nestedParamDailyEventCount;
    public static final Flag<Boolean> updatedSchemaClient;
    public static final Flag<Boolean> updatedSchemaService;
    public static final Flag<Boolean> uploadNestedComplexEvents;


    static {
        // One factory built from a cached URI creates every flag, so all six share the same
        // source.
        FlagFactory factory = new FlagFactory(PhenotypeUriCache.getUri("com.google.android.gms.measurement"));
        // The second argument is the default value, which is true for each of the six flags.
        formatLogs = factory.createFlag("measurement.gold.enhanced_ecommerce.format_logs", true);
        logNestedComplexEvents = factory.createFlag("measurement.gold.enhanced_ecommerce.log_nested_complex_events", true);
        nestedParamDailyEventCount = factory.createFlag("measurement.gold.enhanced_ecommerce.nested_param_daily_event_count", true);
        updatedSchemaClient = factory.createFlag("measurement.gold.enhanced_ecommerce.updated_schema.client", true);
        updatedSchemaService = factory.createFlag("measurement.gold.enhanced_ecommerce.updated_schema.service", true);
        uploadNestedComplexEvents = factory.createFlag("measurement.gold.enhanced_ecommerce.upload_nested_complex_events", true);
    }

    @Override
    public final boolean isDefaultEnabled() {
        return true;
    }

    @Override
    public final boolean isFormatLogs() {
        // Each getter reads its flag on every call instead of caching the result here.
        return formatLogs.getValue();
    }

    @Override
    public final boolean isLogNestedComplexEvents() {
        return logNestedComplexEvents.getValue();
    }

    @Override
    public final boolean isNestedParamDailyEventCount() {
        return nestedParamDailyEventCount.getValue();
    }

    @Override
    public final boolean isUpdatedSchemaClient() {
        return updatedSchemaClient.getValue();
    }

    @Override
    public final boolean isUpdatedSchemaService() {
        return updatedSchemaService.getValue();
    }

    @Override
    public final boolean isUploadNestedComplexEvents() {
        return uploadNestedComplexEvents.getValue();
    }
}
