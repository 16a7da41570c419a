/*
 * Builds a Loader from a condition and a class node after null checks, either from a given
 * condition or from one parsed out of a non-empty string. Also defines an exception whose message
 * is formatted from its arguments.
 */
package unnamed;

public class Loaders {

    public static Loader create(Condition2 condition, ClassNode classNode) {
        Preconditions.checkNotNull(condition);
        Preconditions.checkNotNull(classNode);
        return NodeCollector.collect(condition, classNode);
    }

    public static Loader createFromString(String value, ClassNode node) {
        Preconditions.checkNotEmpty(value);
        return create(Strings.parseCondition(value), node);
    }

    public static class StateFormatException extends IllegalStateException {

        public StateFormatException(String string, Object... objects) {
            super(String.format(string, objects));
        }

    }

}
