package unnamed;

import java.net.URI;

/**
 * Makes the key of a package part from its name, such as "/xl/workbook.xml".
 */
public final class ResourceKeyHelper {
    private ResourceKeyHelper() {
    }

    public static ResourceKey createKey(URI partName) {
        return new PartName(partName.getPath());
    }

    /** A part name; names compare and match without regard to case. */
    static final class PartName implements ResourceKey, Comparable<PartName> {
        final String name;

        PartName(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getExtension() {
            int dot = name.lastIndexOf('.');
            return dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot + 1);
        }

        @Override
        public int compareTo(PartName other) {
            return name.compareToIgnoreCase(other.name);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PartName && name.equalsIgnoreCase(((PartName) o).name);
        }

        @Override
        public int hashCode() {
            return name.toLowerCase(java.util.Locale.ROOT).hashCode();
        }
    }
}
