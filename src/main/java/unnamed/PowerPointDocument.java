/*
 * Loads a PowerPoint binary document from a compound-file directory: the constructor reads the
 * current-user data, reads the whole document stream into memory, rejects encrypted files, then
 * parses records. Parsing starts at the offset held in the current-user data and follows the chain
 * of edit records backward, collecting each edit, its pointer record and every record that pointer
 * record lists. The records are then rebuilt in offset order, and persist identifiers are attached
 * where the record type supports them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;

public final class PowerPointDocument extends LoggingHolder {

    public AbstractLogger logger2 = LoggerFactory.getLogger(PowerPointDocument.class);

    public CurrentUser currentUser;
    public byte[] documentData;
    public Record[] records;

    public PowerPointDocument(CompoundFile compoundFile) throws IOException {
        this(compoundFile.getSummaryInfo());
    }

    public final void readDocumentStream() throws IOException {
        // The buffer length is taken from the id of the document stream's entry before the stream
        // is opened and read into it.
        this.documentData = new byte[((IdentifiedItem) settings.getEntry("PowerPoint Document")).getId()];
        settings.openStream("PowerPoint Document").read(this.documentData);
    }

    public final void readCurrentUser() {
        // If the current-user data cannot be read, the error is logged and an empty CurrentUser is
        // used so loading can continue.
        try {
            this.currentUser = new CurrentUser(settings);
        } catch (IOException e) {
            logger2.log(7, "Error finding Current User Atom:\n" + e);
            this.currentUser = new CurrentUser();
        }
    }

    public final void parseRecords() {
        records = collectRecords(documentData, (int) currentUser.getOffset());
    }

    public CurrentUser getCurrentUser() {
        return currentUser;
    }

    public SessionListener getDirectory() {
        return settings;
    }

    public Record[] getRecords() {
        return records;
    }

    // Walks the chain of edit records and returns every referenced record sorted by offset.
    public final Record[] collectRecords(byte[] data, int offset) {
        ArrayList<Integer> list = new ArrayList<>();
        HashMap<Integer, Integer> idsByOffset = new HashMap<>();
        HashSet<Integer> visitedEdits = new HashSet<>();
        UserEditRecord edit;
        // An offset of zero ends the chain, and the visited set stops the walk if an edit points
        // back to an offset already seen.
        for (; offset != 0 && visitedEdits.add(Integer.valueOf(offset)); offset = edit.getPreviousEditOffset()) {
            edit = (UserEditRecord) Record.buildRecordAtOffset(data, offset);
            list.add(Integer.valueOf(offset));
            int persistOffset = edit.getPersistPointerOffset();
            PersistPointerRecord pointers = (PersistPointerRecord) Record.buildRecordAtOffset(data, persistOffset);
            list.add(Integer.valueOf(persistOffset));
            Hashtable<Integer, Integer> offsetsById = pointers.getOffsetsById();
            for (Integer id : offsetsById.keySet()) {
                Integer recordOffset = offsetsById.get(id);
                list.add(recordOffset);
                idsByOffset.put(recordOffset, id);
            }
        }
        Integer[] offsets = list.toArray(new Integer[list.size()]);
        // Sorting puts records in file order, so offsets 900, 40 and 300 are built as 40, 300,
        // 900.
        Arrays.sort(offsets);
        Record[] result = new Record[list.size()];
        for (int i = 0; i < offsets.length; i++) {
            Integer recordOffset = offsets[i];
            Record record = Record.buildRecordAtOffset(data, recordOffset);
            result[i] = record;
            // Ids come from the pointer tables, so a record reached only as an edit or pointer
            // record gets null here.
            if (record instanceof PersistRecord) {
                ((PersistRecord) record).setPersistId(idsByOffset.get(recordOffset));
            }
        }
        return result;
    }

    public byte[] getDocumentData() {
        return documentData;
    }

    public final void onLoaded() {

    }

    public PowerPointDocument(SessionListener sessionListener) throws IOException {
        super(sessionListener);
        readCurrentUser();
        readDocumentStream();
        if (EncryptionCheck.isEncrypted(this)) {
            throw new UnsupportedFileException("Encrypted PowerPoint files are not supported");
        } else {
            parseRecords();
            onLoaded();
        }
    }
}
