/*
 * Adapts one of several backing objects to the Collection interface, with the kind fixed at
 * construction choosing which type source is cast to in every method and so which delegate runs.
 * Most reads forward to the backing object. Kinds without their own branch fall back to
 * AbstractCollection's iterator-driven versions of contains, isEmpty, remove, removeAll and
 * retainAll. For kinds 2, 4 and 7, removals first try the iterator path and, when that throws
 * UnsupportedOperationException, redo the change through the map's entries and keys. A source
 * whose type does not match its kind makes the first cast throw ClassCastException.
 */
package app.core2;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Collection view over a backing map; kind selects the backing type.
public class CollectionView extends AbstractCollection {
    /**
     * Selector read by every switch, with no range check: values outside 0 to 7 take each method's
     * default branch, which in clear, size and iterator treats source as an EditorFragment.
     */
    public final int kind;
    /**
     * The view holds this reference rather than a copy, so removals through the view change the
     * backing object.
     */
    public final Object source;

    /**
     * Stores the pair without checking that source fits kind; a mismatch shows up only as a
     * ClassCastException on first use.
     */
    public CollectionView(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void clear() {
        // Kinds 2, 4 and 7 (the last through default) clear the EditorFragment itself, kind 5
        // calls c() rather than clear(), and kind 0 goes through the ListMultiMap cast.
        switch (kind) {
            case 0:
                ((ListMultiMap) (AbstractMapBase) source).clear();
                return;
            case 1:
                ((C_2) source).clear();
                return;
            case 2:
                ((EditorFragment) source).clear();
                return;
            case 3:
                ((fb.l) source).clear();
                return;
            case 4:
                ((EditorFragment) source).clear();
                return;
            case 5:
                ((kc.k_2) source).c();
                return;
            case 6:
                ((kc.t_2) source).clear();
                return;
            default:
                ((EditorFragment) source).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 treats elements as key-value entries: anything that is not a Map.Entry is
                // never contained, and an entry counts only when the collection found for its key
                // in asMap() holds that value. Example: if key k holds v1 and v2, then (k, v2) is
                // contained and (k, v3) is not; a key for which c returns null gives false.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    AbstractMapBase map = (AbstractMapBase) this.source;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    AnimationSettings settings = ((EditorFragment) map.asMap()).c(key);
                    if (settings != null && settings.contains(value)) {
                        return true;
                    }
                }
                return false;
            case 2:
                return ((EditorFragment) this.source).containsValue(o);
            case 4:
                return ((EditorFragment) this.source).containsValue(o);
            case 5:
                return ((kc.k_2) this.source).b(o);
            case 7:
                return ((EditorFragment) this.source).containsValue(o);
            // Kinds 1, 3 and 6 land here, so AbstractCollection walks iterator() comparing each
            // element with equals, which takes time linear in the size.
            default:
                return super.contains(o);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 2:
                return ((EditorFragment) source).isEmpty();
            case 4:
                return ((EditorFragment) source).isEmpty();
            case 7:
                return ((EditorFragment) source).isEmpty();
            // AbstractCollection.isEmpty tests size() == 0, so these kinds depend on the size()
            // branches below.
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                {
                    // The getClass() call throws NullPointerException at once when source is null,
                    // before the iterator is built.
                    ListMultiMap multiMap = (ListMultiMap) (AbstractMapBase) this.source;
                    multiMap.getClass();
                    return new ViewIterator(multiMap);
                }
            case 1:
                {
                    C_2 compactMap = (C_2) this.source;
                    Map map = compactMap.e();
                    // Uses the value iterator of the map returned by e() when there is one,
                    // otherwise an iterator built over the source itself; kinds 3 and 6 below
                    // follow the same pattern with a() and d().
                    return map != null ? map.values().iterator() : new ItemProvider(compactMap, 2);
                }
            case 2:
                {
                    Iterator iterator = ((EditorFragment) this.source).entrySet().iterator();
                    // Kinds 2 and 4 wrap the same entry-set iterator and differ only in the second
                    // argument, 1 here and 2 for kind 4; the default branch uses a different
                    // wrapper.
                    return new Km.M_2(iterator, 1);
                }
            case 3:
                {
                    fb.l compactMap = (fb.l) this.source;
                    Map map = compactMap.a();
                    return map != null ? map.values().iterator() : new fb.i_2(compactMap, 2);
                }
            case 4:
                {
                    Iterator iterator = ((EditorFragment) this.source).entrySet().iterator();
                    return new Km.M_2(iterator, 2);
                }
            case 5:
                {
                    kc.k_2 keys = (kc.k_2) this.source;
                    return new ViewIterator(keys);
                }
            case 6:
                {
                    kc.t_2 view = (kc.t_2) this.source;
                    Map map = view.d();
                    return map != null ? map.values().iterator() : new kc.q_2(view, 2);
                }
            default:
                {
                    Iterator iterator = ((EditorFragment) this.source).entrySet().iterator();
                    return new kc.Y_2(iterator);
                }
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 removes a single value from the collection held under the entry's key and
                // reports whether that collection changed; non-entries and keys for which c
                // returns null give false without touching the source.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    AbstractMapBase map = (AbstractMapBase) this.source;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    AnimationSettings settings = ((EditorFragment) map.asMap()).c(key);
                    if (settings != null && settings.remove(value)) {
                        return true;
                    }
                }
                return false;
            case 2:
                {
                    EditorFragment map = (EditorFragment) this.source;
                    boolean remove;
                    try {
                        // AbstractCollection.remove finds the element through iterator() and
                        // deletes it with Iterator.remove; an iterator without removal support
                        // throws UnsupportedOperationException, and the catch takes over.
                        remove = super.remove(o);
                    } catch (UnsupportedOperationException e) {
                        // The fallback scans entries in iteration order and removes, by key, only
                        // the first entry whose value matches o, so other entries holding the same
                        // value stay. Example: with a=1 and b=1 iterated in that order, removing 1
                        // deletes a only.
                        Iterator iterator = map.entrySet().iterator();
                        Map.Entry entry;
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                            entry = (Map.Entry) iterator.next();
                        } while (!app.effect.internal.Q_2.a(o, entry.getValue()));
                        map.remove(entry.getKey());
                        remove = true;
                    }
                    return remove;
                }
            case 4:
                {
                    EditorFragment map = (EditorFragment) this.source;
                    boolean remove;
                    try {
                        remove = super.remove(o);
                    } catch (UnsupportedOperationException e) {
                        Iterator iterator = map.entrySet().iterator();
                        Map.Entry entry;
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                            entry = (Map.Entry) iterator.next();
                        } while (!fb.c4_2.a(o, entry.getValue()));
                        map.remove(entry.getKey());
                        remove = true;
                    }
                    return remove;
                }
            case 7:
                {
                    EditorFragment map = (EditorFragment) this.source;
                    boolean remove;
                    try {
                        remove = super.remove(o);
                    } catch (UnsupportedOperationException e) {
                        Iterator iterator = map.entrySet().iterator();
                        Map.Entry entry;
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                            entry = (Map.Entry) iterator.next();
                        } while (!com.google.android.gms.internal.mlkit_vision_face_bundled.DataStoreHelpers.b(o, entry.getValue()));
                        map.remove(entry.getKey());
                        remove = true;
                    }
                    return remove;
                }
            default:
                // Kinds 1, 3, 5 and 6 use the iterator-based removal with no fallback, so an
                // UnsupportedOperationException from the iterator reaches the caller.
                return super.remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 2:
                {
                    EditorFragment map = (EditorFragment) this.source;
                    boolean removeAll;
                    try {
                        // A null collection is rejected with NullPointerException before any
                        // removal is attempted, so the fallback never sees null.
                        if (collection == null) {
                            throw null;
                        }
                        removeAll = super.removeAll(collection);
                    } catch (UnsupportedOperationException e) {
                        // The fallback turns the value-based request into a key-based one: keys
                        // whose values occur in collection are gathered into a set and then
                        // removed through a key view reached from the map's field e. Example: with
                        // a=1, b=2, c=1 and collection [1], the set becomes {a, c} and only b=2 is
                        // left.
                        HashSet set = new HashSet<>();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (collection.contains(entry.getValue())) {
                                set.add(entry.getKey());
                            }
                        }
                        removeAll = ((ListMultiMap) map.e).b().removeAll(set);
                    }
                    return removeAll;
                }
            case 4:
                {
                    EditorFragment map = (EditorFragment) this.source;
                    boolean removeAll;
                    try {
                        if (collection == null) {
                            throw null;
                        }
                        removeAll = super.removeAll(collection);
                    } catch (UnsupportedOperationException e) {
                        HashSet set = new HashSet<>();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (collection.contains(entry.getValue())) {
                                set.add(entry.getKey());
                            }
                        }
                        // As in kind 2, except that the key view comes from e cast to fb.h_2.
                        removeAll = ((fb.h_2) map.e).b().removeAll(set);
                    }
                    return removeAll;
                }
            case 7:
                {
                    EditorFragment map = (EditorFragment) this.source;
                    boolean removeAll;
                    try {
                        // getClass() acts as the null check here, throwing NullPointerException
                        // for a null collection.
                        collection.getClass();
                        removeAll = super.removeAll(collection);
                    } catch (UnsupportedOperationException e) {
                        HashSet set = new HashSet<>();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (collection.contains(entry.getValue())) {
                                set.add(entry.getKey());
                            }
                        }
                        // Kind 7 removes through the map's own keySet() instead of a view reached
                        // via e.
                        removeAll = map.keySet().removeAll(set);
                    }
                    return removeAll;
                }
            default:
                // Kinds 0, 1, 3, 5 and 6 use AbstractCollection.removeAll, which iterates this
                // view and removes each element that collection contains.
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 2:
                {
                    EditorFragment map = (EditorFragment) this.source;
                    boolean retainAll;
                    try {
                        if (collection == null) {
                            throw null;
                        }
                        // AbstractCollection.retainAll iterates and removes the elements missing
                        // from collection, so it also needs an iterator that supports removal.
                        retainAll = super.retainAll(collection);
                    } catch (UnsupportedOperationException e) {
                        // The fallback collects the keys whose values occur in collection and asks
                        // the key view to keep only those, dropping every other entry. Example:
                        // with a=1, b=2 and collection [2], the set is {b} and a is removed; an
                        // empty collection gives an empty set, so every key is dropped.
                        HashSet set = new HashSet<>();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (collection.contains(entry.getValue())) {
                                set.add(entry.getKey());
                            }
                        }
                        retainAll = ((ListMultiMap) map.e).b().retainAll(set);
                    }
                    return retainAll;
                }
            case 4:
                {
                    EditorFragment map = (EditorFragment) this.source;
                    boolean retainAll;
                    try {
                        if (collection == null) {
                            throw null;
                        }
                        retainAll = super.retainAll(collection);
                    } catch (UnsupportedOperationException e) {
                        HashSet set = new HashSet<>();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (collection.contains(entry.getValue())) {
                                set.add(entry.getKey());
                            }
                        }
                        retainAll = ((fb.h_2) map.e).b().retainAll(set);
                    }
                    return retainAll;
                }
            case 7:
                {
                    EditorFragment map = (EditorFragment) this.source;
                    boolean retainAll;
                    try {
                        collection.getClass();
                        retainAll = super.retainAll(collection);
                    } catch (UnsupportedOperationException e) {
                        HashSet set = new HashSet<>();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (collection.contains(entry.getValue())) {
                                set.add(entry.getKey());
                            }
                        }
                        retainAll = map.keySet().retainAll(set);
                    }
                    return retainAll;
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Kind 0 reads the multimap's size field directly instead of calling a method.
                return ((ListMultiMap) (AbstractMapBase) this.source).size;
            case 1:
                return ((C_2) this.source).size();
            case 2:
                // Kinds 2, 4 and 7 (default) count through the source's field b rather than the
                // source's own size(); kind 5 below reads the field e.
                return ((EditorFragment) this.source).b.size();
            case 3:
                return ((fb.l) this.source).size();
            case 4:
                return ((EditorFragment) this.source).b.size();
            case 5:
                return ((kc.k_2) this.source).e;
            case 6:
                return ((kc.t_2) this.source).size();
            default:
                return ((EditorFragment) this.source).b.size();
        }
    }

    /**
     * Behaves like the Object constructor, for an AbstractMap source.
     */
    public CollectionView(AbstractMap source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }
}
