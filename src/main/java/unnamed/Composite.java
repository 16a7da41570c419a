/*
 * Builds a condition from child Condition2 objects. Only the first activeCount entries of items
 * take part in matching, so items past that count are kept but ignored. AllOf matches when every
 * active child matches and AnyOf when at least one does. Both stop at the first child that decides
 * the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * <p>
 * Condition that is composed of other conditions.
 * </p>
 */
public abstract class Composite extends Condition2
{
public int activeCount;
public final ArrayList<Condition2> items;
public void replaceLast(final Condition2 condition)
{
	// Requires activeCount above zero; with none active, the index is -1 and the call throws.
	items.set(activeCount - 1, condition);
}
public Condition2 getLast()
{
	Condition2 lastCondition = null;

	if (activeCount > 0)
	{
		lastCondition = items.get(activeCount - 1);
	}

	return lastCondition;
}
public void activateAll()
{
	activeCount = items.size();
}
public Composite()
{
	activeCount = 0;
	items = new ArrayList<Condition2>();
}
public Composite(final Collection<Condition2> conditions)
{
	this();
	items.addAll(conditions);
	// The collection constructors make every supplied condition active.
	activateAll();
}
public static final class AllOf
extends Composite
{
	public AllOf(final Condition2 ...conditions)
	{
		this(Arrays.asList(conditions));
	}

	public AllOf(final Collection<Condition2> conditions)
	{
		super(conditions);
	}
	@Override
	public boolean matches(final ClassNode classNode, final ClassNode actualDataDecorator)
	{
		// With no active items the result stays true.
		boolean result = true;

		for (int i = 0; i < activeCount; ++i)
		{
			if (!items.get(i).matches(classNode, actualDataDecorator))
			{
				result = false;
				break;
			}
		}

		return result;
	}
	@Override
	public String toString()
	{
		return StringUtils.join(items, " ");
	}	
}
public static final class AnyOf
extends Composite
{
	public AnyOf()
	{
	}

	public AnyOf(final Condition2 ...conditions)
	{
		this(Arrays.asList(conditions));
	}

	public AnyOf(final Collection<Condition2> conditions)
	{
		if (activeCount > 1)
		{
			items.add(new Composite.AllOf(conditions));
		}
		else
		{
			items.addAll(conditions);
		}

		activateAll();
	}

	@Override
	public boolean matches(final ClassNode classNode, final ClassNode actualDataDecorator)
	{
		// With no active items the result is false.
		boolean result = false;

		for (int i = 0; i < activeCount; ++i)
		{
			if (items.get(i).matches(classNode, actualDataDecorator))
			{
				result = true;
				break;
			}
		}

		return result;
	}

	public void addCondition(final Condition2 condition)
	{
		items.add(condition);

		// Re-activating all items keeps the new condition inside the matched range.
		activateAll();
	}

	@Override
	public String toString()
	{
		return StringUtils.join(items, ", ");
	}
}
}
