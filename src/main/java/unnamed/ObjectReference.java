/*
 * Stores an object number and a generation and renders them as "number generation R"; the
 * superclass receives type 0 and, in the full constructor, that same text.
 */
package unnamed;

/**
 * An indirect reference to an object, written as "number generation R".
 */
public class ObjectReference extends Attribute2 {

    /** the indirect reference number */
	public int objectNumber;
    public int generation;

    /**
     * Leaves objectNumber at its default 0, so toString gives "0 0 R".
     */
    public ObjectReference() {
        super(0);
        generation = 0;
    }

    public int getObjectNumber() {
		return objectNumber;
	}
    public int getGeneration() {
		return generation;
	}
    @Override
    public String toString() {
        return new StringBuffer().append(objectNumber).append(" ").append(generation).append(" R").toString();
    }
	public ObjectReference(int type, int number, int gen) {
		super(0, new StringBuffer()
                .append(number)
                .append(" ").append(gen)
                .append(" R").toString());
		this.objectNumber = number;
        this.generation = gen;
	}
	public ObjectReference(int type, int number){
		// Generation defaults to 0; for example, number 7 gives "7 0 R".
		this(type, number, 0);
	}
}
