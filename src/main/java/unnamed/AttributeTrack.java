package unnamed;

/** Values of one custom attribute across key frames. */
public class AttributeTrack {
}
