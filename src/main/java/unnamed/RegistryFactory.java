/*
 * Walks POI's function table from index 0 until an index is out of range and turns each entry into
 * a DigestSpec. The array keeps one slot per index, null where POI has no function, so a spec's
 * position equals its function index. The map finds specs by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.formula.function.FunctionMetadata;
import org.apache.poi.ss.formula.function.FunctionMetadataRegistry;

/**
 * Builds the function registry from POI's spreadsheet function table (FunctionMetadataRegistry).
 */
public final class RegistryFactory {
    /**
     * There are no instances; create is the only entry point.
     */
    private RegistryFactory() {
    }

    public static ItemRegistry create() {
        List<DigestSpec> entries = new ArrayList<>();
        Map<String, DigestSpec> byName = new HashMap<>();
        for (int index = 0; ; index++) {
            FunctionMetadata function;
            try {
                function = FunctionMetadataRegistry.getFunctionByIndex(index);
            } catch (ArrayIndexOutOfBoundsException e) {
                // The loop ends only because getFunctionByIndex throws
                // ArrayIndexOutOfBoundsException at the end of the table.
                break; // past the last index
            }
            DigestSpec spec = function == null ? null
                    : new DigestSpec(index, function.getName(), function.getReturnClassCode(), function.getParameterClassCodes());
            entries.add(spec);
            if (spec != null) {
                // A later spec with the same name replaces the earlier one in the map, while both
                // stay in the array.
                byName.put(spec.getName(), spec);
            }
        }
        return new ItemRegistry(entries.toArray(new DigestSpec[0]), byName);
    }
}
