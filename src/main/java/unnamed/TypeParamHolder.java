package unnamed;

/**
 * Holds two type parameters.
 * @param <ContainingType> the type of the containing object.
 * @param <Type>           the type of the value within ContainingType.
 */
public class TypeParamHolder<ContainingType extends Node2,Type> {

}
