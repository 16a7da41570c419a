/*
 * Abstract holder for a part's name, content type, extension and part class. The constructor sets
 * all four, and only the name and the class have getters.
 */
package unnamed;

public abstract class PartDescriptor {

	public String name;

	public String contentType;

	public String extension;

	public Class<? extends Expression> partClass;

	public PartDescriptor(String name, String contentType, String extensoin,
			Class<? extends Expression> partClass2) {
		this.name = name;
		this.contentType = contentType;
		this.extension = extensoin;
		this.partClass = partClass2;
	}

	public String getName() {
		return this.name;
	}

	public Class<? extends Expression> getPartClass() {
		return partClass;
	}

	

}
