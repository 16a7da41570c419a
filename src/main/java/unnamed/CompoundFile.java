/*
 * Reads a compound file as a block source, or builds a fresh in-memory one. Sectors of the
 * layout's size sit after a one-sector header, and getBlock maps a block number to its storage
 * offset. Loading first reads the 512-byte header. It then reads the FAT sectors the header lists
 * and the XBAT sectors along with the FAT sectors they list. Finally it rebuilds the allocation
 * table and directory and follows the SBAT chain through FAT entries. Each sector read during
 * loading is first passed to a ClaimTracker's claim, and close releases the storage.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class CompoundFile extends BlockSource implements Closeable {
	public static final AbstractLogger log = LoggerFactory.getLogger(CompoundFile.class);

	/**
	 * Sector geometry; load replaces it with the header's big-block size, so getBlock offsets
	 * follow the file being read.
	 */
	public SectorLayout layout;
	public OleHeaderBlock header;
	public FileAllocationTable fat;
	public Directory directory;
	/**
	 * XBAT sectors read during load, kept apart from the FAT sectors.
	 */
	public List<Sector> chains;
	/**
	 * FAT sectors in the order they were loaded; locateSector and setSectorValue resolve entries
	 * through this list.
	 */
	public List<Sector> sectors;
	/**
	 * An in-memory array of three sectors when built with isOutMemory true, otherwise the channel
	 * set by the loading constructor.
	 */
	public Storage storage;
	public SessionListener summaryInfo;

	public CompoundFile() {
		this(true);
		// One BAT sector at block 0, the directory starting at block 1.
		header.setBatCount(1);
		header.writeBatBlockIndices(new int[] { 0 });
		// setSectorValue looks up entries through sectors, which is empty until this sector is
		// added, so this step must come first.
		sectors.add(Sector.createEmpty(layout, false));
		setSectorValue(0, -3);
		fat.setDirectoryStart(1);
		setSectorValue(1, -2);
	}

	public CompoundFile(File file) throws IOException {
		this(file, true);
	}

	public CompoundFile(File file, boolean readOnly) throws IOException {
		// The mode string only picks read or read-write access; true is passed on regardless, so
		// the channel opened here is closed if parsing fails.
		this(new RandomAccessFile(file, readOnly ? "r" : "rw").getChannel(), true);
	}

	public CompoundFile(FileChannel channel, boolean readOnly) throws IOException {
		// Passing false skips the in-memory storage, since storage is set from the channel below.
		this(false);
		try {
			ByteBuffer headerBuffer = ByteBuffer.allocate(512);
			// The header occupies the first 512 bytes and is read first, so load can take the
			// layout and sector lists from it.
			StreamUtils.readChannelFully(channel, headerBuffer);
			this.header = new OleHeaderBlock(headerBuffer);

			this.storage = new FileChannelSource(channel);
			this.load();
		} catch (IOException e) {
			// A caller-supplied channel passed with readOnly false stays open on failure; the
			// exception is rethrown either way.
			if (readOnly) {
				channel.close();
			}
			throw e;
		} catch (RuntimeException e) {
			if (readOnly) {
				channel.close();
			}
			throw e;
		}
	}

	public CompoundFile(boolean isOutMemory) {
		this.layout = SectorLayouts.DEFAULT;
		this.header = new OleHeaderBlock(this.layout);
		this.fat = new FileAllocationTable(this.header);
		this.directory = new Directory(this, this.fat.getDirectoryStart(), new ArrayList<Sector>(), this.header);
		this.chains = new ArrayList<Sector>();
		this.sectors = new ArrayList<Sector>();
		this.summaryInfo = null;
		if (isOutMemory) {
			this.storage = new ByteArrayStorage(new byte[3 * this.layout.getSectorSize()]);
		}
	}

	@Override
	public ByteBuffer getBlock(int blockId) throws IOException {
		// +1 because sector 0 starts after the header, which is a sector.
		long offset = (1 + blockId) * this.layout.getSectorSize();
		// Reads one sector at that offset; with 512-byte sectors, block 2 starts at (1 + 2) * 512
		// = 1536.
		return storage.readBuffer(this.layout.getSectorSize(), offset);
	}

	@Override
	public int getBlockSize() {
		return sectorSize();
	}

	@Override
	public ClaimTracker newClaimTracker() throws IOException {
		// The tracker is sized from the whole storage length, not from a sector count.
		return new ClaimTracker(this.storage.size());
	}

	@Override
	public int blockCountFor(int blockIndex) {
		// Returns the FAT entry stored for blockIndex, which load uses as the next link in a
		// chain.
		Sector.SectorLocation loc = locateSector(blockIndex);
		return loc.getSector().getEntry(loc.getIndex());
	}

	public int sectorSize() {
		return layout.getSectorSize();
	}

	public Sector.SectorLocation locateSector(int sector) {
		return Sector.locate(sector, header, sectors);
	}

	public Directory getDirectory() {
		return directory;
	}

	public SessionListener getSummaryInfo() {
		// Built on first request and then cached, starting at the directory's first sector.
		if (summaryInfo == null) {
			summaryInfo = new SessionListener(fat.getDirectoryStart(), this, null);
		}
		return summaryInfo;
	}

	public final void loadSector(int sectorNumber, ClaimTracker tracker) throws IOException {
		// The sector is claimed before it is read, then appended to sectors, so FAT sectors keep
		// the order in which load visits them.
		tracker.claim(sectorNumber);
		ByteBuffer data = getBlock(sectorNumber);
		Sector block = Sector.create(layout, data);
		block.setIndex(sectorNumber);
		sectors.add(block);
	}

	public void setSectorValue(int sector, int value) {
		Sector.SectorLocation loc = locateSector(sector);
		loc.getSector().setEntry(loc.getIndex(), value);
	}

	public final void load() throws IOException {
		// The layout must come from the header first, because every getBlock call below computes
		// offsets from it.
		this.layout = header.getBigBlockSize();
		ClaimTracker tracker = newClaimTracker();

		// FAT sectors named directly in the header are loaded before those listed through the XBAT
		// chain.
		int[] bat = header.readBatBlockIndices();
		for (int i : bat) {
			loadSector(i, tracker);
		}

		int nextSbat = header.getXbatStart();

		for (int i = 0; i < header.getXbatCount(); ++i) {
			tracker.claim(nextSbat);
			ByteBuffer data = getBlock(nextSbat);
			Sector block = Sector.create(layout, data);
			block.setIndex(nextSbat);

			// Slot getEntriesPerSector() links to the next XBAT sector, past the data slots read
			// below. Despite its name, nextSbat walks the XBAT chain here.
			nextSbat = block.getEntry(layout.getEntriesPerSector());
			chains.add(block);

			for (int j = 0; j < layout.getEntriesPerSector(); ++j) {
				int sectorNumber = block.getEntry(j);
				// A value of -1 or -2 ends the scan of this XBAT sector only; the outer loop still
				// moves on, because nextSbat was already taken from the link slot.
				if (sectorNumber == -1
						|| sectorNumber == -2) {
					break;
				}
				loadSector(sectorNumber, tracker);
			}
		}

		// Rebuilt now that all FAT sectors are loaded; the constructor's table was made from the
		// header alone.
		fat = new FileAllocationTable(header, this);

		List<Sector> xbat = new ArrayList<Sector>();
		// The directory keeps this list, so the SBAT sectors added below are visible to it.
		// Despite its name, the xbat list holds the SBAT sectors.
		directory = new Directory(this, fat.getDirectoryStart(), xbat, header);

		int nextXbat = header.getSbatStart();

		// Must run after the FAT sectors are loaded, because each step follows a link through
		// blockCountFor.
		for (int i = 0; i < header.getSbatCount(); ++i) {
			tracker.claim(nextXbat);
			ByteBuffer data = getBlock(nextXbat);
			Sector block = Sector.create(layout, data);
			block.setIndex(nextXbat);
			xbat.add(block);
			// The next SBAT sector is found by following the FAT entry of the current one.
			nextXbat = blockCountFor(nextXbat);
		}
	}

	@Override
	public void close() throws IOException {
		// Closes the backing storage; for the loading constructors this is the channel.
		storage.close();
	}
}
