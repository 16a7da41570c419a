package unnamed;

import java.util.Arrays;

/**
This class implements a hashtable, which maps int to int.

A hashtable is an array of a linked list. Each linked list is known
as a bucket, and can be considered a container for keys which fall
into the array index which the bucket represents.

To add a key to a hashtable, the index of the key is found (this is
the hashcode of the key mod the length of the array), and the key
is iterated through the bucket, checking if the key is already in
the hashtable.

To speed up the process of adding, removing and looking up keys
(especially when the list becomes long) a threshold is defined.

If a key is added which makes the hashtable exceed this threshold,
the array is dynamically expanded, which results in all
of the keys being rehashed.

This class is NOT synchronized.
*/

public class IntIntHashMap implements java.lang.Cloneable
{
    /**
     * Each bucket is a singly linked chain. New entries are pushed on the head.
     */
    public transient Entry[] table;
    public transient int size;
    public int threshold;
    public float loadFactor;

    /**
    Constructs a new, empty hashtable with a default capacity and load factor.
    */
    public IntIntHashMap()
    {
	// 150 buckets at 0.75 gives a threshold of 112 entries before the first rehash.
	this(150, (float)0.75);
    }

    /**
    Constructs a new, empty hashtable with the specified initial
    capacity and the specified load factor.

    @param initialCapacity the initial number of buckets
    @param loadFactor a number between 0.0 and 1.0, it defines
                      the threshold for a hash entry to trigger the
		      rehashing (a bigger number represents a better
		      collision avoidance) - the default is 0.75
    */
    public IntIntHashMap(int initialCapacity, float loadFactor)
    {
	// Check the arguments are valid
	if (initialCapacity<0)
	    throw new IllegalArgumentException("Illegal Capacity: "+
		 initialCapacity);
	
	if (loadFactor<=0)
	    throw new IllegalArgumentException("Illegal Load: "+loadFactor);
	
	// A zero-length table would make every modulo below divide by zero.
	if (initialCapacity==0)
	    initialCapacity = 1;

	// Assign the given values
	this.loadFactor = loadFactor;
	table = new Entry[initialCapacity];

	// Threshold is the max size the hastable can be before being
	// rehashed to allow efficient hashing
	threshold = (int)((float)initialCapacity*loadFactor);
    }

    /**
    Returns a boolean stating whether or not this hashtable
    contains the given key.

    @param key the possible key
    @return true if the key is found in the set, false otherwise
    */
    public boolean containsKey(int key)
    {
	// Acquire the linked list for the given key
	Entry tab[] = table;
	// Masking with Integer.MAX_VALUE clears the sign bit, so the bucket index is never negative.
	// For example, key -1 becomes 0x7FFFFFFF.
	Entry e = tab[(Integer.MAX_VALUE&key)%tab.length];

	// Iterate the list, searching for the key
	while (e!=null)
	{
	    // If we find the key, then return true
	    if ((e.key==key)&&(e.hash==key))
		return(true);

	    // Get the next in the chain
	    e = e.next;
	}

	// If we get here, then the key is not contained
	// by this hashtable
	return(false);
    }

    /**
    Returns the value to which the specified key is mapped in this hashtable.

    @param key a key in the hashtable.
    @return the value to which the key is mapped in this hashtable, or 0 if none
    */
    public int get(int key)
    {
	// Acquire the linked list for the given key
	Entry tab[] = table;
	Entry e = tab[(Integer.MAX_VALUE&key)%tab.length];

	// Iterate the list, searching for the key, returning the value
	// assigned to the key as soon as a match is found
	while (e!=null)
	{
	    // put stores the key in both key and hash, so both comparisons match for any stored key.
	    if ((e.key==key)&&(e.hash==key))
		return(e.value);
	    
	    // Get the next in the chain
	    e = e.next;
	}

	// If we get here, then return 0
	return(0);
    }

    /**
    Rehash the hashtable, which just involves re-hashing each
    key and placing it into the new position. A new array is
    created, which will dump the old array when the rehashing
    is complete.
    */
    public void rehash()
    {
	// Acquire the table
	Entry oldTable[] = table;
	int oldCapacity = oldTable.length;

	// Create the new table size
	int newCapacity = oldCapacity * 2 + 1;
	Entry newTable[] = new Entry[newCapacity];

	// Set the new threshold
	threshold = (int)((float)newCapacity*loadFactor);
	// The new table is installed before the entries are moved, and existing Entry objects are
	// relinked rather than recreated.
	table = newTable;

	int index = oldCapacity, index2;
	// For each of the slots in the old table
	while (index-->0)
	{
	    // For each of the buckets in the old table
	    Entry old = oldTable[index], oldNext;
	    while (old!=null)
	    {
		// Get the next in the chain
		oldNext = old.next;
		// Readd the value to the new table (this will take
		// place at the new position in the table)
		index2 = (old.key&0x7FFFFFFF)%newCapacity;
		// Pushing on the head reverses each chain's order, which lookups do not depend on.
		old.next = newTable[index2];
		newTable[index2] = old;
		old = oldNext;
	    }
	}
    }

    /**
    Maps the specified key to the specified value in this hashtable.
    If the key already exists, then the old value is returned.

    @param key the key
    @return the value of the old key found (0 if none found)
    */
    public int put(int key, int value)
    {
	Entry tab[] = table;
	int hash = Integer.MAX_VALUE&key;
	int index = hash%tab.length;
	Entry e = tab[index];

	// Is this key already in the table
	while (e!=null)
	{
	    // If a match is found, then return the value of the old key
	    if ((e.key==key)&&(e.hash==key))
	    {
		int old = e.value;
		e.value = value;
		return(old);
	    }

	    // Get the next in the chain
	    e = e.next;
	}

	// Resize the hashtable if necessary
	if (size>=threshold)
	{
	    rehash();

	    // Recalculate the index
	    tab = table;
	    // The bucket count changed, so the index computed before the rehash is stale.
	    index = hash%tab.length;
	}

	// Create a new entry
	tab[index] = new Entry(key, key, value, tab[index]);

	// Increase the size
	size++;

	// Return 0, then we have created new key instance
	return(0);
    }

    /**
    Returns an array containing the current keys.
    
    @return The keys
    */
    public int[] keys()
    {
        Entry[] tab = table;
        
        // Walks the buckets from last to first, so the keys come out in no particular order.
        int index = tab.length;
        Entry e = null;
        
        // Sized from size, so size must equal the number of chained entries or this overflows or
        // leaves trailing zeros.
        int[] newArray = new int[size];
        
        int index2 = 0;
        
        while (true)
        {
            while (e==null)
            {
                int index3 = index-1;
                
                if (index>0)
                {
                    e = tab[index3];
                    
                    if (e==null)
                    {
                        index = index3;
                    }
                    else
                    {
                        index = index3;
                        break;
                    }
                }
                else
                {
                    index = index3;
                    break;
                }
            }
            
            if (e==null)
                break;
            
            Entry next = e.next;
            
            newArray[index2++] = e.hash;
            
            e = next;
        }

        return newArray;
    }

    public int[] sortedKeys()
    {
        int[] array = keys();
        Arrays.sort(array);
        return array;
    }

    /**
    Removes the key (and its corresponding value) from this hashtable.
    This method does nothing if the key is not in the hashtable.

    @param key the key
    @return the value that was mapped to the key (0 if none found)
    */
    public int remove(int key)
    {
	Entry tab[] = table;
	int index = (Integer.MAX_VALUE&key)%tab.length;

	// Find the bucket list for the key
	Entry e = tab[index], prev = null;

	// Iterate through the list finding the match
	while (e!=null)
	{
	    // If a match is found, then delete
	    if ((e.key==key)&&(e.hash==key))
	    {
		// If we previous in the chain, then set its next
		// to the current's next (i.e. delete the current in the chain)
		if (prev!=null)
		    prev.next = e.next;
		// Else make the next in the chain the head of the bucket
		else
		    tab[index] = e.next;

		// One item is now free from the table
		size--;

		// Reset the old value
		int oldValue = e.value;
		// The entry is already unlinked. Zeroing its value has no effect on later lookups.
		e.value = 0;

		return(oldValue);
	    }

	    // Get the next item in the chain (setting the previous to current)
	    prev = e;
	    e = e.next;
	}

	// If we reach here, then no match has been found, 
	// so don't do anything
	return(0);
    }

    /**
    Removes all rows in the table.
    */
    public void clear()
    {
	Entry tab[] = table;

	// Keeps the current capacity. Only the entries are dropped.
	int index = tab.length;
	while (--index>=0)
	    tab[index] = null;
	size = 0;
    }

    /**
    Returns a clone copy of this IntIntHashMap.

    @return the cloned hashtable
    */
    public Object clone()
    {
	try
	{
	    // Clone ourself to the IntIntHashMap
	    IntIntHashMap cloned = (IntIntHashMap)super.clone();

	    // Clone the array
	    cloned.table = new Entry[table.length];
	    int index = table.length;
	    while (--index>=0)
	    {
		// Entry.clone copies the whole chain recursively, so the clone shares no Entry objects
		// with this table. size, threshold and loadFactor come from super.clone.
		cloned.table[index] = (table[index]!=null)?
		    (Entry)table[index].clone():null;
	    }

	    // Finished
	    return(cloned);
	}
	catch (CloneNotSupportedException e)
	{
	    // This shouldn't happen, because we implement cloneable
	    throw(new InternalError());
	}
    }

    /**
    This class is the structure which is used to contain the
    keys and values of a potential bucket value of the hashtable.
    */
    public static class Entry
    {
	/**
	 * key and hash always hold the same int as stored by put.
	 */
	public int key, hash, value;
	public Entry next;

	/**
	Creates a new Entry, which contains a key, hash, value and the
	next entry in the chain.
	*/
	public Entry(int key, int hash, int value, Entry next)
	{
	    this.key = key;
	    this.hash = hash;
	    this.value = value;
	    this.next = next;
	}

	/**
	Creates a clone of this Entry, cloning the chain.

	@return clone
	*/
	public Object clone()
	{
	    return(new Entry(key, hash, value, next!=null?
		(Entry)next.clone():null));
	}
    }
}
