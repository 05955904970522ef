package app.flow;

import java.util.Arrays;

/** A growable list over an array (content); size is the number of items in use. */
public final class CommandQueue {
    public Object[] content;
    public int size;

    public CommandQueue(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
