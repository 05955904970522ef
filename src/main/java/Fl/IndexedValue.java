/*
 * Pairs an index with a value; equals and hashCode compare both.
 */
package Fl;

import java.util.Objects;

/** IndexedValue: the value b found at index a. */
public final class IndexedValue {
    public final int a;
    public final Object b;

    public IndexedValue(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedValue && this.a == ((IndexedValue) other).a && Objects.equals(this.b, ((IndexedValue) other).b);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: index 2 with a null value hashes to 2 * 31 + 0 = 62.
        return this.a * 31 + (this.b == null ? 0 : this.b.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + this.a + ", value=" + this.b + ')';
    }
}
