/*
 * A style node with optional parent and child links that can be copied and that computes derived
 * values when it is prepared. mergeInto merges the maps stored under each inherited tag from a
 * source into a target. onPrepare stores the parent's computed style, a list of the children's
 * computed styles, and a merge of the outlines of all style-map keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public class StyleNode extends StyleBase {

	public static final PropertyKey TAG_FIRST = PropertyKey.FIRST;
	public static final PropertyKey TAG_SECOND = PropertyKey.SECOND;
	public static final PropertyKey TAG_THIRD = PropertyKey.THIRD;
	public static final PropertyKey TAG_FOURTH = PropertyKey.FOURTH;

	public static final PropertyKey TAG_FIRST_ALIAS = TAG_FIRST;
	public static final PropertyKey TAG_LAST = PropertyKey.LAST;

	public StyleNode parent;
	public ArrayList children;

	// Tags whose map values are merged from the source into the target
	public static PropertyKey[] INHERITED_TAGS = {PropertyKey.FONT, PropertyKey.COLOR, PropertyKey.MARGIN, PropertyKey.PADDING};

	public StyleNode(PdfContent clientHost) {
		super(clientHost, null);
		// New nodes start inheriting and unlocked; copyOf replaces both flags with the values from
		// its source.
		this.inherit = true;
		this.locked = false;
	}

	public static void mergeAll(MapAttribute target, MapAttribute value) {
		mergeInto(target, value, null);
	}

	/**
	 * For each inherited tag present in source, the target's current value is passed through
	 * copyValue (an empty map is used when that gives null), then the source entries are added and
	 * the result is set back on target. con, when given, receives each merged map. Tags that are
	 * absent from source leave target unchanged.
	 */
	public static void mergeInto(MapAttribute target, MapAttribute source,
			AttributeSink con) {
		for (int i = 0; i < INHERITED_TAGS.length; i++) {
			PropertyKey tag = INHERITED_TAGS[i];
			MapAttribute srcTagValue = source.getMapped(tag);
			if (srcTagValue != null) {

				MapAttribute targetTagValue = (MapAttribute) Serializer2.copyValue(target.getValue(tag), target);
				if (targetTagValue == null) {
					targetTagValue = new MapAttribute();
				}
				targetTagValue.putAll(srcTagValue);
				target.setValue(tag, targetTagValue);
				if (con != null) {
					con.apply(targetTagValue);
				}
			}
		}
	}

	public static StyleBase copyOf(StyleBase value) {
		StyleBase cl;
		// The StyleNode branch casts value, so isStyle must be true only for StyleNode instances.
		// The copy shares the parent, the children list and the styleMap with the original instead
		// of duplicating them.
		if (value.isStyle()) {
			cl = new StyleNode(value.factory);
			((StyleNode) cl).parent = ((StyleNode) value).parent;
			((StyleNode) cl).children = ((StyleNode) value).children;
		} else {
			cl = new StyleBase(value.factory, null);
		}
		cl.copyFrom(value);
		cl.inherit = value.inherit;
		cl.locked = value.locked;
		cl.styleMap = value.styleMap;
		return cl;
	}

	@Override
	public void onPrepare() {
		prepared = true;
		if (parent != null) {
			this.setValue(PropertyKey.PARENT, parent.computeStyle());
		}
		if (children != null) {
			ValueArray fl = new ValueArray();
			for (int i = 0; i < children.size(); i++) {
				StyleNode cl = (StyleNode) children.get(i);
				fl.addItem(cl.computeStyle());
			}
			this.setValue(PropertyKey.CHILDREN, fl);
		}
		// Without a style map, only the parent and children values are set.
		if (this.styleMap == null) {
			return;
		}
		MapAttribute ql = new MapAttribute();
		// The outlines of all keys are merged into one new map, limited to the inherited tags.
		for (Marker4 key : (Set<Marker4>) styleMap.keySet()) {
			StyleNode.mergeAll(ql, (MapAttribute) key.getOutline());
		}
		this.setValue(PropertyKey.STYLE_MAP, ql);
	}

	public ArrayList getChildren() {
		return children;
	}

	public StyleNode getParent() {
		return parent;
	}

}
