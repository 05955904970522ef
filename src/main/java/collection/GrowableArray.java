package collection;

import java.util.Arrays;

/** An array that grows as elements are added: content holds them, size counts them. */
public final class GrowableArray {
    public Object[] content;
    public int size;

    public GrowableArray(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 1));
        }
        this.content[this.size++] = element;
    }
}
