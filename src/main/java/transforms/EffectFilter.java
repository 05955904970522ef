package transforms;

import app.captions3.CaptionsEditorViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps an observed effect list, picked by kind; kind 9 keeps the caption editor's effects of the
 * type being edited (the owner is the view model, the type its effect class).
 */
public final class EffectFilter implements Function1<Object, Object> {
    public final Object owner;
    public final Object type;
    public final int kind;

    public EffectFilter(Object owner, Object type, int kind) {
        this.owner = owner;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((CaptionsEditorViewModel) owner).filterByType((Class<?>) type, (List) value);
    }
}
