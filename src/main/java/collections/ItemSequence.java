/*
 * Keeps a private copy of the builder's items and exposes it read-only; AbstractList makes add and
 * set throw UnsupportedOperationException.
 */
package collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An unchangeable list of items (see CryptoKey.builder()). */
public final class ItemSequence extends AbstractList<Object> {
    private final List<Object> items;

    ItemSequence(List<Object> items) {
        // Because of the copy, items added to the builder after build do not show here.
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
