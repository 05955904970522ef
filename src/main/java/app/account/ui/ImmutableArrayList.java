/*
 * Immutable list over an array plus an explicit length, where only the first length slots count as
 * elements and indexing starts at offset 0.
 */
package app.account.ui;

public final class ImmutableArrayList extends ImmutableList
{
	public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
	public final transient int length;
	public final transient Object[] elements;

	public ImmutableArrayList(int length, Object[] elements)
	{
		// The array is stored as given, not copied.
		this.elements = elements;
		this.length = length;
	}

	@Override
	public final int copyIntoArray(Object[] dst)
	{
		Object[] src = this.elements;
		int length = this.length;
		// Copies length elements to the start of dst and returns that count, so dst must hold at
		// least length slots.
		System.arraycopy(src, 0, dst, 0, length);
		return length;
	}

	@Override
	public final Object[] internalArray()
	{
		return this.elements;
	}

	@Override
	public final int getLength()
	{
		return this.length;
	}

	@Override
	public final int getOffset()
	{
		return 0;
	}

	@Override
	public final int size()
	{
		return this.length;
	}

	@Override
	public final Object get(int i)
	{
		// Bounds come from length, not the array size, and getClass() throws NullPointerException
		// on a null element.
		checks.IndexChecks.checkElementIndex(i, this.length);
		Object obj = this.elements[i];
		obj.getClass();
		return obj;
	}

}
