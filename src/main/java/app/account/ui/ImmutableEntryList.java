/*
 * List view over ImmutableEntrySet's flat array, where entry i is built from the key and value in
 * slots 2i and 2i+1.
 */
package app.account.ui;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableList
{
	public final ImmutableEntrySet source;

	public ImmutableEntryList(ImmutableEntrySet source)
	{
		super();
		this.source = source;
	}

	@Override
	public final int size()
	{
		return this.source.entryCount;
	}

	@Override
	public final Object get(int i)
	{
		ImmutableEntrySet source = this.source;
		checks.IndexChecks.checkElementIndex(i, source.entryCount);
		Object[] kvs = source.keysAndValues;
		// For i = 2 the key is kvs[4] and the value is kvs[5].
		int i2 = i + i;
		Object obj = kvs[i2];
		// getClass() rejects a null key or value with NullPointerException.
		obj.getClass();
		Object obj2 = kvs[i2 + 1];
		obj2.getClass();
		return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
	}

}
