package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One 128-byte entry of a compound file's directory: its name, its kind, the links to its
 * neighbours and first child, and where its data starts and how long it is.
 */
public class DirectoryEntry implements Visitor2, IdentifiedItem {
    public static final int ENTRY_SIZE = 128;

    public String name;
    public int type;
    public int previousIndex = -1;
    public int nextIndex = -1;
    public int childIndex = -1;
    public int startBlock = -2;
    public int size;
    public final List<Node2> children = new ArrayList<>();
    public TreeNode2 parent;

    public DirectoryEntry(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public DirectoryEntry(byte[] data, int offset) {
        // The name length counts bytes and its closing zero.
        int nameLength = Math.max(0, Math.min(LittleEndianBytes.readUnsignedShort(data, offset + 0x40), 64) - 2);
        name = new String(data, offset, nameLength, StandardCharsets.UTF_16LE);
        type = data[offset + 0x42];
        previousIndex = LittleEndianBytes.getInt(data, offset + 0x44);
        nextIndex = LittleEndianBytes.getInt(data, offset + 0x48);
        childIndex = LittleEndianBytes.getInt(data, offset + 0x4C);
        startBlock = LittleEndianBytes.getInt(data, offset + 0x74);
        size = LittleEndianBytes.getInt(data, offset + 0x78);
    }

    /**
     * Kind 1 is a storage and kind 5 the root storage; both hold other entries.
     */
    @Override
    public boolean isDirectory() {
        return type == 1 || type == 5;
    }

    @Override
    public int getPreviousIndex() {
        return previousIndex;
    }

    @Override
    public int getNextIndex() {
        return nextIndex;
    }

    @Override
    public int getChildIndex() {
        return childIndex;
    }

    @Override
    public void addChild(Node2 child) {
        children.add(child);
    }

    @Override
    public boolean isLeaf() {
        return !isDirectory();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public TreeNode2 getParent() {
        return parent;
    }

    /**
     * The length of the entry's data in bytes.
     */
    @Override
    public int getId() {
        return size;
    }
}
