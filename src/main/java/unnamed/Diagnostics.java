package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** What filter states consult while they record results: the options switched on per app. */
public final class Diagnostics {
    private final Options options = new Options();

    public Options getOptions() {
        return options;
    }

    /** Options per app id; none is on until switched on. */
    public static final class Options {
        private final Map<String, Set<ReadOptions>> byApp = new HashMap<>();

        public synchronized void set(String appId, ReadOptions option) {
            Set<ReadOptions> set = byApp.get(appId);
            if (set == null) {
                set = EnumSet.noneOf(ReadOptions.class);
                byApp.put(appId, set);
            }
            set.add(option);
        }

        public synchronized boolean isSet(String appId, ReadOptions option) {
            Set<ReadOptions> set = byApp.get(appId);
            return set != null && set.contains(option);
        }
    }
}
