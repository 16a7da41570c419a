/*
 * Three constants, NONE, NORMAL and SHAPE, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum ShapeMode
{
	NONE,
	NORMAL,
	SHAPE;
}
