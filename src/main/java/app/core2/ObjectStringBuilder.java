/*
 * Works in one of two modes, chosen by kind. With kind 1, set by the String constructor, toString
 * prints name followed by the values of a linked chain of nodes in braces. With other kinds except
 * 2, the int constructor sets up two HashMaps keyed by Class, and a(type, adapter) records the
 * adapter in name and drops any entry for that type from entries, returning this so calls can be
 * chained.
 */
package app.core2;

import fd.a_2;

import java.util.Arrays;
import java.util.HashMap;

public final class ObjectStringBuilder implements a_2 {
    public static final DragDropDialog DEFAULT = new DragDropDialog(1);
    public final int kind;
    public Object name;
    public Object entries;
    public Object tail;

    public ObjectStringBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                return;
            default:
                name = new HashMap<>();
                entries = new HashMap<>();
                // Kind 2 skips this step and leaves all three fields null, so a() needs an
                // instance built with another kind.
                tail = DEFAULT;
                return;
        }
    }

    @Override
    public a_2 a(Class type, ed.ObjectEncoder adapter) {
        ((HashMap) name).put(type, adapter);
        ((HashMap) this.entries).remove(type);
        return this;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.name);
                    builder.append('{');
                    // Printing starts after the head node, which holds no value, so an empty chain
                    // prints as name{}.
                    PatFetchContinuation node = (PatFetchContinuation) ((PatFetchContinuation) entries).next;
                    String separator = "";
                    while (node != null) {
                        Object value = node.value;
                        builder.append(separator);
                        // Arrays print by content: for int[]{1, 2}, deepToString of the
                        // one-element wrapper gives "[[1, 2]]", and dropping its first and last
                        // characters leaves "[1, 2]".
                        if (value != null && value.getClass().isArray()) {
                            // Strip the outer brackets added by wrapping the array
                            String deepString = Arrays.deepToString(new Object[]{value});
                            builder.append(deepString, 1, deepString.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        node = (PatFetchContinuation) node.next;
                        // The separator is empty only before the first value, so name "Foo" with
                        // values 1 and null yields "Foo{1, null}".
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    public ObjectStringBuilder(String name) {
        this.kind = 1;
        // entries and tail both start at the same empty head node.
        tail = entries = new PatFetchContinuation();
        this.name = name;
    }
}
