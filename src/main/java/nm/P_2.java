package nm;

import an.KotlinType;
import km.v_2;

/** A value parameter of a callable, as app.core2.ViewTagsKt.copyValueParameters copies it to a new owner. */
public class P_2 {
    public final v_2 owner;
    public final P_2 original;
    public final int f;
    private final Object annotations;
    private final Object name;
    public final KotlinType type;
    private final boolean declaresDefault;
    public final boolean h;
    public final boolean i;
    public final KotlinType j;
    private final Object source;

    public P_2(v_2 owner, P_2 original, int f, Object annotations, Object name, KotlinType type,
            boolean declaresDefault, boolean h, boolean i, KotlinType j, Object source) {
        this.owner = owner;
        this.original = original;
        this.f = f;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.declaresDefault = declaresDefault;
        this.h = h;
        this.i = i;
        this.j = j;
        this.source = source;
    }

    public Object getAnnotations() {
        return annotations;
    }

    public Object getName() {
        return name;
    }

    public boolean G1() {
        return declaresDefault;
    }

    public Object h() {
        return source;
    }
}
