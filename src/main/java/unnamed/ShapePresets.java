/*
 * Maps preset shape names to component lists parsed from a bundled XML resource and keeps document
 * order. getInstance builds the map once on first use, and any load error is rethrown unchecked.
 */
package unnamed;

import java.io.InputStream;
import java.util.LinkedHashMap;

public class ShapePresets extends LinkedHashMap<String, ComponentList> {
	public static ShapePresets instance;
	public ShapePresets() {
		InputStream is = null;
		try {
			is = LoggingHashMap.class.getResourceAsStream("presetShapeDefinitions.xml");
			loadPresets(is);
		} catch (Exception n) {
			throw new RuntimeException(n);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
				}
			}
		}
	}
	public static ShapePresets getInstance() {
		if (instance == null) instance = new ShapePresets();
		return instance;
	}
	public final void loadPresets(InputStream is) throws WrappedException6 {
		XmlNode dom = XmlNode.Loader.load(is);
		for (XmlNode node: dom.findChildren("*/*")) {
			String key = node.getDomNode().getLocalName();
			ShapeParser sp = ShapeParser.Factory.parse(node.toString());
			// A duplicate name is only reported. The put below replaces the earlier definition, so
			// the last one in the file wins.
			if (containsKey(key)) System.out.println("Duplicate definoition of " + key);
			put(key, new ComponentList(sp));	
		}
	}
}
