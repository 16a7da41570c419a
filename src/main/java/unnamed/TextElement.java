/*
 * Mutable holder of layout, font and content values for one element, mostly set and read through
 * plain accessors. Weighted items are kept twice: as the items list and as the itemsByName index,
 * which setItems rebuilds together. getItemValue and getItemWeight look items up through the
 * index, getAverageWeight walks the list, and unknown names give 0 rather than an error. Names,
 * children, overlays and the three border lists grow only through their add methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextElement {
    public float width;
    public int columnCount;
    public float spacing;
    public int count = 0;
    /**
     * Final list, so names accumulate through addName and are never replaced here.
     */
    public final List<String> names = new ArrayList<>();
    /**
     * Starts empty alongside an empty index; replace it only through setItems so the name lookups
     * stay in step with the list.
     */
    public List<WeightedItem> items = new ArrayList<>();
    public Map<String, WeightedItem> itemsByName = new HashMap<>();
    public float weight;
    public float height;
    public String uri;
    public String title;
    public List<ChildNode> children = new ArrayList<>();
    public FloatRect layoutParams;
    public int rowCount;
    public String key;
    public List<Overlay> overlays = new ArrayList<>();
    public List<BorderLine> leftBorders = new ArrayList<>();
    public List<BorderLine> rightBorders = new ArrayList<>();
    public List<BorderLine> bottomBorders = new ArrayList<>();
    public String name;
    public int index;
    public float rotation;
    public String fontFamily;
    public float scale;
    public float padding;
    public float fontSize;
    public String fontWeight;
    public float opacity;
    public float offsetX;
    public boolean visible;
    public boolean enabled;
    public boolean bold;
    public String label;
    public float[] matrix;
    public float[] values;
    public String description;

    public float getWidth() {
        return width;
    }

    public void addName(String name) {
        this.names.add(name);
    }

    public void addOverlay(Overlay overlay) {
        this.overlays.add(overlay);
    }

    public void addLeftBorder(BorderLine border) {
        this.leftBorders.add(border);
    }

    public void addRightBorder(BorderLine border) {
        this.rightBorders.add(border);
    }

    public void addChild(ChildNode child) {
        this.children.add(child);
    }

    public void addBottomBorder(BorderLine border) {
        this.bottomBorders.add(border);
    }

    public float getSpacing() {
        return spacing;
    }

    public float getAverageWeight() {
        // Sums only positive weights and counts them, so zero or negative items do not pull the
        // mean down; e.g. weights 2, 0, 4 give 6 / 2 = 3.
        float f1 = 0.0f, f2 = 0.0f;
        for (WeightedItem item : this.items) {
            if (item.getWeight() > 0.0f) {
                f1 += item.getWeight();
                f2 += 1.0f;
            }
        }
        // Returns 0 when no item has a positive weight, avoiding a 0 / 0 division.
        return (f1 > 0.0f) ? f1 / f2 : 0.0f;
    }

    public List<WeightedItem> getItems() {
        // Read-only wrapper over the current list; a later setItems swaps the field, so a wrapper
        // returned earlier keeps showing the old list.
        return Collections.unmodifiableList(this.items);
    }

    public float getItemValue(String itemName) {
        float f = 0.0f;
        WeightedItem item = this.itemsByName.get(itemName);
        if (item != null) {
            f = item.getValue();
            // An item value of exactly 0 counts as unset and falls back to its source's value;
            // e.g. value 0 with a source value of 5 gives 5.
            if (f == 0.0f) {
                f = item.getSource().getValue();
            }
        }
        return f;
    }

    public String getDescription() {
        return description;
    }

    public float getWeight() {
        return weight;
    }

    public float getItemWeight(String itemName) {
        float f = 0.0f;
        WeightedItem item = this.itemsByName.get(itemName);
        if (item != null) {
            // Unlike getItemValue there is no fallback here, so a zero weight is returned as it
            // is.
            f = item.getWeight();
        }
        return f;
    }

    public String getKey() {
        return key;
    }

    public String getUri() {
        return uri;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public FloatRect getLayoutParams() {
        return layoutParams;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setItems(List<WeightedItem> list) {
        // Keeps the passed list itself, not a copy, so later changes to it show in items but not
        // in the name index.
        this.items = list;
        // The index is sized from the list and rebuilt from scratch, dropping every name from the
        // previous list.
        this.itemsByName = new HashMap<>(this.items.size());
        for (WeightedItem item : list) {
            // With duplicate names the later item in the list wins, because put overwrites the
            // earlier entry.
            this.itemsByName.put(item.getName(), item);
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getHeight() {
        return height;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMatrix(float[] matrix) {
        this.matrix = matrix;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setLayoutParams(FloatRect layoutParams) {
        this.layoutParams = layoutParams;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
