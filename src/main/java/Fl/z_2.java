package Fl;

import java.util.Objects;

/** IndexedValue: the value b found at index a. */
public final class z_2 {
    public final int a;
    public final Object b;

    public z_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && this.a == ((z_2) other).a && Objects.equals(this.b, ((z_2) other).b);
    }

    @Override
    public int hashCode() {
        return this.a * 31 + (this.b == null ? 0 : this.b.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + this.a + ", value=" + this.b + ')';
    }
}
