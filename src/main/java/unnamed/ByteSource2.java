package unnamed;

/** Names where a resource's bytes come from. */
public final class ByteSource2 {
    public final String name;

    public ByteSource2(String name) {
        this.name = name;
    }
}
