/*
 * Empty subclass that inherits all of its state and behaviour from ValueArray.
 */
package unnamed;

public class BaseLayer extends ValueArray {}
