package unnamed;

import java.io.IOException;

/**
 * An entry of a compound file's directory that holds other entries.
 */
public interface Visitor2 extends Node2 {
    int getChildIndex();

    void addChild(Node2 child) throws IOException;
}
