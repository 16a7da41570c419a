/*
 * Two storage locations, internal and external, as enum constants.
 */
package unnamed;

public enum StorageScope {
    INTERNAL,

    EXTERNAL;
}
