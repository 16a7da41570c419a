package unnamed;

import java.util.NoSuchElementException;

import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventAllocator;

/**
 * Helper minimal abstract class for implementing higher-level reader
 * that returns {@link XMLEvent} instances.
 * Implementation takes care of buffering a single event for functionality
 * needed to implement {@link #peek} and some other methods, and also
 * passes through some methods that need no wrapping/preprocessing.
 */
public abstract class AbstractXmlEventReader implements EventReader, XMLStreamConstants {
	// reader states: nothing read yet, end reached, reading in progress
	private static final int STATE_INITIAL = 1;
	private static final int STATE_DOOR_CLOSED = 2;
	private static final int STATE_DOOR_OPEN = 3;

	/**
	 * Object used to instantiate event instances.
	 */
	public final XMLEventAllocator allocator;

	/**
	 * Underlying base reader.
	 */
	public final XmlReader reader;

	/**
	 * Pointer to the event that has been peeked, if any
	 */
	public XMLEvent peeked = null;

	/**
	 * State of the reader
	 */
	public int state = STATE_INITIAL;

	/**
	 * Type of the reader's current event at the time the peeked event was read
	 */
    public int lastEventType = START_DOCUMENT;

    public AbstractXmlEventReader(XMLEventAllocator a, XmlReader r) {
		allocator = a;
		reader = r;
	}

	// // // EventReader impl:

	@Override
	public void close() throws XMLStreamException {
		reader.close();
	}

	@Override
	public String getElementText() throws XMLStreamException {
		// With nothing peeked, the call goes straight to the reader. Otherwise the peeked event is
		// consumed and checked against the event type recorded when it was peeked.
		XMLEvent evt = peeked;
		if (evt == null) {
			return reader.getElementText();
		}

		peeked = null;
		if (lastEventType != START_ELEMENT) {
			reportErrorHere(getErrorMessage(1/*ERR_STATE_NOT_STELEM*/, lastEventType));
		}

		// A single text piece is returned as is. The buffer is created only on the second piece,
		// sized to both, e.g. pieces of 3 and 5 chars give capacity 8.
		String text = null;
		StringBuffer sb = null;

		// the peeked event is the first one collected
		for (; !evt.isEndElement(); evt = nextEvent()) {
			int type = evt.getEventType();
			// comments and processing instructions are skipped
			if (type == PROCESSING_INSTRUCTION || type == COMMENT) {
				continue;
			}
			// Invalid?
			if (!evt.isCharacters()) {
				reportErrorHere(getErrorMessage(2/*ERR_STATE_NOT_TEXTUAL*/, type));
			}

			String curr = evt.asCharacters().getData();
			if (text == null) {
				text = curr;
			} else {
				if (sb == null) {
					sb = new StringBuffer(text.length() + curr.length());
					sb.append(text);
				}
				sb.append(curr);
			}
		}
		if (sb != null) {
			return sb.toString();
		} else if (text == null) {
			text = "";
		}
		return text;
	}

	@Override
	public Object getProperty(String name) {
		return reader.getProperty(name);
	}

	@Override
	public boolean hasNext() {
		// Stays true until END_DOCUMENT has been handed out by nextEvent. Peeking it does not
		// close the reader.
		return (state != STATE_DOOR_CLOSED);
	}

	@Override
	public Object next() {
		try {
			return nextEvent();
		} catch (XMLStreamException sex) {
			// rethrow always throws. The return only satisfies the compiler.
			rethrow(sex);
			return null;
		}
	}

	@Override
	public XMLEvent nextEvent() throws XMLStreamException {
		// Strict sequential access, so:
		if (state == STATE_DOOR_CLOSED) {
			throwNoSuchElement();
		} else if (state == STATE_INITIAL) {
			// The first event is built from the reader's current position without advancing it.
			state = STATE_DOOR_OPEN;
			return allocateFirstEvent();
		}

		XMLEvent next;
		if (peeked != null) {
			next = peeked;
			peeked = null;
			if (next.isEndDocument()) {
				state = STATE_DOOR_CLOSED;
			}
		} else { // no peeked, get new event
			// Advances first, then allocates. Passing true lets allocateEvent close the reader on
			// END_DOCUMENT.
			int type = reader.next();
			next = allocateEvent(true, type);
		}
		return next;
	}

	@Override
	public XMLEvent nextTag() throws XMLStreamException {
		XMLEvent next;
		if (peeked != null) {
			next = peeked;
			peeked = null;

			int type = next.getEventType();
			switch (type) {
				case START_ELEMENT:
				case END_ELEMENT:
					return next;
				case END_DOCUMENT:
					// Returns null without closing, so hasNext still reports true.
					return null;
				case PROCESSING_INSTRUCTION:
				case COMMENT:
				case SPACE:
				case START_DOCUMENT: // skip
					break;
				case CHARACTERS:
				case CDATA:
					// only ignorable white space is allowed
					if (!((Characters) next).isWhiteSpace()) {
						reportErrorHere(getErrorMessage(3/*ERR_STATE_NOT_WHITESPACE*/, type));
					}
					break;
				default:
					reportErrorHere(getErrorMessage(4/*ERR_STATE_NOT_ELEM*/, type));
			}
		} else {
			// Without a peek, the first event is never allocated because the loop below advances
			// the reader anyway.
			if (state == STATE_INITIAL) {
				state = STATE_DOOR_OPEN;
			}
		}
		for (; ; ) {
			int type = reader.next();
			// The end of the document gives null and leaves the state open.
			if (type == END_DOCUMENT) {
				return null;
			}

			switch (type) {
				case START_ELEMENT:
				case END_ELEMENT:
					return allocateEvent(false, type);
				case PROCESSING_INSTRUCTION:
				case COMMENT:
				case SPACE:
					continue;
				case CHARACTERS:
				case CDATA:
					break;
				default:
					// Whether reportErrorHere returns depends on the subclass. If it does, the
					// event is skipped.
					reportErrorHere(getErrorMessage(4/*ERR_STATE_NOT_ELEM*/, type));
					continue;
			}

			// CDATA or CHARACTERS: only ignorable white space is allowed
			if (!reader.isWhiteSpace()) {
				reportErrorHere(getErrorMessage(3/*ERR_STATE_NOT_WHITESPACE*/, type));
			}
		}
	}

	@Override
	public XMLEvent peek() throws XMLStreamException {
		if (peeked == null) {
			if (state == STATE_DOOR_CLOSED) {
				return null;
			}
			// getElementText checks this value: START_DOCUMENT for the first event, otherwise the
			// reader's type before it advances.
			lastEventType = START_DOCUMENT;
			if (state == STATE_INITIAL) {
				peeked = allocateFirstEvent();
				state = STATE_DOOR_OPEN;
			} else {
				lastEventType = reader.getEventType();
				// Passing false means a peeked END_DOCUMENT does not close the reader. Closing
				// happens when nextEvent returns it.
				peeked = allocateEvent(false, reader.next());
			}
		}
		return peeked;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Can not remove events from XMLEventReader.");
	}

	public abstract void reportError(String msg, Location loc)
			throws ParseException;

	public void reportErrorHere(String message) throws ParseException {
		reportError(message, reader.getLocation());
	}

	public XMLEvent allocateEvent(boolean advance, int curr) throws XMLStreamException {
		try {
			XMLEvent evt = allocator.allocate(reader);
			if (advance && curr == END_DOCUMENT) {
				state = STATE_DOOR_CLOSED;
			}
			return evt;
		} catch (RuntimeException e) {
			// look for an underlying stream exception
			Throwable the = e.getCause();
			while (the != null) {
				if (the instanceof XMLStreamException) {
					throw (XMLStreamException) the;
				}
				the = the.getCause();
			}
			throw e;
		}
	}

	public XMLEvent allocateFirstEvent() throws XMLStreamException {
		return allocator.allocate(reader);
	}

	public final String getErrorMessage(int msgId, int curr) {
		// A non-null subclass message takes precedence over the defaults below.
		String msg = getCustomErrorMessage(msgId, curr);
		if (msg != null) {
			return msg;
		}
		switch (msgId) {
			case 1/*ERR_STATE_NOT_STELEM*/:
				msg = "Current state not START_ELEMENT when calling getElementText()";
				break;
			case 2/*ERR_STATE_NOT_TEXTUAL*/:
				msg = "Expected a text token";
				break;
			case 3/*ERR_STATE_NOT_WHITESPACE*/:
				msg = "Only all-whitespace CHARACTERS/CDATA (or SPACE) allowed for nextTag()";
				break;
			case 4/*ERR_STATE_NOT_ELEM*/:
				msg = "Should only encounter START_ELEMENT/END_ELEMENT, SPACE, or all-white-space CHARACTERS";
				break;
			default:
				msg = "Internal error (unrecognized error type: " + msgId + ")";
		}
		return msg;
	}

	/**
	 * Method that should be overridden by implementation class to
	 * return implementation-specific error messages: usually ones
	 * which are not covered by default implementation.
	 *
	 * @param msgId Id of the error message (same as ids passed to
	 * {@link #getErrorMessage}).
	 * @param curr Current event being processed.
	 *
	 * @return Error message to report for specified id, if implementation
	 *   knows about it and needs to override default message; null if it
	 *   does not know about id, in which case default message can be used.
	 */
	public abstract String getCustomErrorMessage(int msgId, int curr);

	public final void throwNoSuchElement() {
		throw new NoSuchElementException();
	}

	/**
	 * Method that simply throws given exception (or its nested cause),
	 * either as-is, or wrapped if necessary:
	 */
	public void rethrow(XMLStreamException sex) {
		Throwable th = sex;
		if (sex.getNestedException() != null) {
			th = sex.getNestedException();
		}
		if (th instanceof RuntimeException) {
			throw (RuntimeException) th;
		}
		if (th instanceof Error) {
			throw (Error) th;
		}
		// otherwise, wrap
		throw new RuntimeException("[was " + th.getClass() + "] " + th.getMessage(), th);
	}
}
