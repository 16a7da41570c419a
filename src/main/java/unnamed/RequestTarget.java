package unnamed;

/** The target of a Request, Java or native. */
public interface RequestTarget {
    enum Kind {
        JAVA,
        NATIVE
    }

    Kind getType();
}
