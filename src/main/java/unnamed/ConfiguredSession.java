/*
 * Holds a NotesSlideHolder in a public field and returns it as its settings; the constructor
 * obtains it from createSession, then calls init with null.
 */
package unnamed;

public final class ConfiguredSession extends AbstractSession {
	
	public NotesSlideHolder session;

	public ConfiguredSession() {
		session = createSession();

		session.getNotesImage();
		init(null);
	}

	public static NotesSlideHolder createSession() {
		NotesSlideHolder.Factory.newInstance().build();
		throw null;
	}

	@Override
	public NotesSlideHolder getSettings() {
		return session;
	}

}
