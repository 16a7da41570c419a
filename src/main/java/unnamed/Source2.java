package unnamed;

/**
 * A node that also exposes an XmlEventSource through getChannel.
 */
public interface Source2 extends XmlNode
{
	/** Gets the source's channel. */

	XmlEventSource getChannel();
}
