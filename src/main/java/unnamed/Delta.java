package unnamed;

/** A message of the renamed protobuf-lite runtime. */
public interface Delta {
}
