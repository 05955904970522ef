package km;

import an.KotlinType;

/** A class declaration: its type o(), its kind and its source U() (app.core2.ViewTagsKt). */
public class f_2 {
    public final g_2 kind;
    private final KotlinType type;
    private final Object source;

    public f_2(g_2 kind, KotlinType type, Object source) {
        this.kind = kind;
        this.type = type;
        this.source = source;
    }

    public KotlinType o() {
        return type;
    }

    public Object U() {
        return source;
    }
}
