/*
 * Keeps a list of strings alongside matching entry records and identifies each string by its list
 * position. internString reuses the first index whose string equals the argument, and otherwise
 * appends one with fixed defaults. Each new record's offset is its index shifted left by four, so
 * index 2 gets offset 32. strings must be assigned before any call.
 */
package unnamed;

import java.util.List;

public final class StringTable extends ConstraintSetGroup
{
	public List<String> strings;

	@Override
	public long getRecordType()
	{
		return RecordTypes.FontCollection.typeId;
	}

	public int internString(String s)
	{
		int index = this.findString(s);
		return index != -1 ? index : this.addString(s, 0, 0, 4, 34);
	}

	public int addString(String str, int flags, int type, int size, int code)
	{
		FontEntityAtomRecord ste = new FontEntityAtomRecord();
		ste.setOffset(this.strings.size() << 4);
		ste.setString(str);
		ste.setFlags(flags);
		ste.setType(type);
		ste.setSize(size);
		ste.setCode(code);
		this.strings.add(str);
		this.addEntry(ste);
		return this.strings.size() - 1;
	}

	public int findString(String str)
	{
		for (int i = 0; i < this.strings.size(); ++i)
		{
			if ((this.strings.get(i)).equals(str)) { return i; }
		}

		return -1;
	}
}
