package km;

import an.x_2;

/** A class declaration: its type o(), its kind and its source U() (app.core2.ViewTagsKt). */
public class f_2 {
    public final g_2 kind;
    private final x_2 type;
    private final Object source;

    public f_2(g_2 kind, x_2 type, Object source) {
        this.kind = kind;
        this.type = type;
        this.source = source;
    }

    public x_2 o() {
        return type;
    }

    public Object U() {
        return source;
    }
}
