package listlayout;

import androidx.compose.runtime.Composer;

/**
 * The content of a row's outer layout, picked by kind: it draws the row's content, telling it
 * whether to show its trailing part (kinds 7 floating and 10 radio rows: yes; 8 checkmark and
 * 9 disclosure rows: no, they lay the trailing part out themselves).
 */
public final class ContentLambda implements Tl.o_2 {
    public final composables.ComposableContent content;
    public final int kind;

    public ContentLambda(composables.ComposableContent content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    /** scope: the column the content goes in (unused by the content itself); changed: unused, the content compares its own argument. */
    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        boolean showTrailing = kind == 7 || kind == 10;
        content.f(showTrailing, (Composer) composer, 6);
        return El.C_2.a;
    }
}
