package unnamed;

/**
 * Names WebViewActivity's log tag.
 */
public class WebViewTag {
}
