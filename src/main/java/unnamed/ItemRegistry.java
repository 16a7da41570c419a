/*
 * Looks up DigestSpec entries by array index or by name through one shared instance. getInstance
 * builds that instance with RegistryFactory on first use.
 */
package unnamed;

import java.util.Map;

public final class ItemRegistry
{
public static ItemRegistry instance;
public final DigestSpec[] entries;
public final Map<String, DigestSpec> byName;
public ItemRegistry(DigestSpec[] pEntries, Map<String, DigestSpec> pByName)
{
    entries = pEntries;
    byName = pByName;
}
public final DigestSpec getEntryAt(int id)
{
    // An id outside the array throws ArrayIndexOutOfBoundsException.
    return entries[id];
}
public final DigestSpec findEntry(String name)
{
    return byName.get(name);
}
public static DigestSpec getById(int id)
{
    return getInstance().getEntryAt(id);
}
public static DigestSpec getByName(String name)
{
    return getInstance().findEntry(name);
}
public static short getIdByName(String name)
{
    DigestSpec spec = getInstance().findEntry(name);
    if (spec == null) {
        // An unknown name gives -1; a known entry's index is narrowed to short.
        return -1;
    }
    return (short) spec.getIndex();
}
public static ItemRegistry getInstance()
{
    if (instance == null)
    {
        instance = RegistryFactory.create();
    }
    return instance;
}
}
