/*
 * Appends annotated strings into one: b adds each string's text and copies its three range lists,
 * shifted to where that text now sits, and f snapshots the result as a g_2.
 */
package E1;

import java.util.ArrayList;
import java.util.List;

/** Builds an annotated string: b appends one, its ranges moved by the text already built; f makes the string. */
public final class d_2 {
    private final StringBuilder text = new StringBuilder();
    private final List spanStyles = new ArrayList();
    private final List paragraphStyles = new ArrayList();
    private final List annotations = new ArrayList();

    public void b(g_2 string) {
        // Read before the append, so it is where the new text starts: with "ab" already built, an
        // appended range 0 to 3 is stored as 2 to 5.
        int offset = text.length();
        text.append(string.a);
        shift(string.b, spanStyles, offset);
        shift(string.c, paragraphStyles, offset);
        shift(string.d, annotations, offset);
    }

    private static void shift(List from, List to, int offset) {
        // A null list adds nothing; items that aren't e_2 are copied without a shift.
        if (from == null) {
            return;
        }
        for (Object item : from) {
            if (item instanceof e_2) {
                e_2 range = (e_2) item;
                to.add(new e_2(range.a, range.b + offset, range.c + offset, range.d));
            } else {
                to.add(item);
            }
        }
    }

    public g_2 f() {
        // The lists are copied, so later calls to b don't change a string already made.
        return new g_2(text.toString(), new ArrayList(spanStyles), new ArrayList(paragraphStyles), new ArrayList(annotations));
    }
}
