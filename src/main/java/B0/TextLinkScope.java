package B0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The links of a text: a is the text, c the text last built from it, d the transforms (functions
 * of an TextAnnotatorScope) applied to a in order to build it.
 */
public final class TextLinkScope {
    public final E1.g_2 a;
    public E1.g_2 c;
    public final SnapshotStateList d = new SnapshotStateList();

    public TextLinkScope(E1.g_2 text) {
        this.a = text;
        this.c = text;
    }
}
