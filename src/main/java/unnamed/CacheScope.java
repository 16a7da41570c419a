package unnamed;

public enum CacheScope
{
    NONE,

    SMALL,

    ALL;

    // Returns a fresh array holding every scope in declaration order.
    public static CacheScope[] allScopes()
    {
        // Listed by hand, so a new constant must also be added here.
        return new CacheScope[]{NONE, SMALL, ALL};
    }
}
