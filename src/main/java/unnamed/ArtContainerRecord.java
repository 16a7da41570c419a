package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing record that holds other drawing records, in the order added.
 */
public class ArtContainerRecord extends ArtRecord {
    public final List<ArtRecord> childRecords = new ArrayList<>();

    public void addChildRecord(ArtRecord record) {
        childRecords.add(record);
    }
}
