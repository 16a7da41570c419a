/*
 * A labelled bitmask field where each option owns one bit, kept in step with a boolean selection
 * array.
 */
package unnamed;

public class BitmaskField extends VersionedLabel {

	public String[] options;
	public int[] masks;
	public boolean[] selected;
	
	public BitmaskField(int major, int minor, String label, String[] options) {
		super(major, minor, "bitmask");
		this.options = options;
		this.label = label;
		masks = new int[options.length];
		selected = new boolean[options.length];
		for (int i = 0; i < masks.length; i ++) {
			// Option i gets bit i, so the third option has mask 4.
			masks[i] = 1 << i;
		}
	}

	@Override
	public int getFlags() {
		return flags;
	}

	@Override
	public void setFlags(int flags) {
		this.flags = flags;
		// Rebuilds every selection from the new flags: flags 5 selects options 0 and 2.
		for (int i = 0; i < selected.length; i ++) {
			selected[i] = false;
			if ((this.flags & masks[i]) != 0) {
				selected[i] = true;
			}
		}
	}

	@Override
	public Object clone() {
		BitmaskField clone = (BitmaskField) super.clone();
		// The copy gets its own selection array matching the current flags.
		clone.selected = selected.clone();
		return clone;
	}
	
}
