/*
 * Set of map entries over a flat array of alternating keys and values. Membership is answered by
 * looking the key up in the backing RegularImmutableMap, while iteration and copying go through
 * one ImmutableEntryList that is built on first use and kept in cachedList.
 */
package app.account.ui;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase
{
	public final transient int entryCount;
	public final transient Object[] keysAndValues;
	public final transient com.google.android.gms.internal.mlkit_vision_face_bundled.RegularImmutableMap map;

	public ImmutableEntrySet(com.google.android.gms.internal.mlkit_vision_face_bundled.RegularImmutableMap map, Object[] keysAndValues)
	{
		this.map = map;
		this.keysAndValues = keysAndValues;
		// entryCount is always 1, so size() is 1 and the entry list yields only the pair at
		// keysAndValues[0] and [1].
		this.entryCount = 1;
	}

	@Override
	public final boolean contains(Object object)
	{
		boolean found = false;
		if ((object instanceof Map.Entry))
		{
			Map.Entry entry = (Map.Entry) object;
			Object key = entry.getKey();
			Object value = entry.getValue();
			// An entry with a null value never matches; otherwise its value must equal
			// map.get(key), so with k mapped to v, Entry(k, v) matches and Entry(k, w) does not.
			if (value != null && value.equals(this.map.get(key)))
			{
				found = true;
			}
		}
		return found;
	}

	@Override
	public final int copyIntoArray(Object[] dst)
	{
		// The list view is created on the first call and stored in the inherited cachedList, which
		// iterator() reads as well.
		ImmutableList immutableList = this.cachedList;
		if (immutableList == null)
		{
			immutableList = new ImmutableEntryList(this);
			this.cachedList = immutableList;
		}
		return immutableList.copyIntoArray(dst);
	}

	@Override
	public final int size()
	{
		return this.entryCount;
	}

	@Override
	public final Iterator iterator()
	{
		ImmutableList immutableList = this.cachedList;
		if (immutableList == null)
		{
			immutableList = new ImmutableEntryList(this);
			this.cachedList = immutableList;
		}
		return immutableList.listIterator(0);
	}

}
