package unnamed;

/**
 * The choice a tool dialog made (split mode, compression quality), read by the task it starts.
 */
public class TypeIndex {
    public int index;
}
