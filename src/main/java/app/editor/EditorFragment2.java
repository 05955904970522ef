package app.editor;

import java.util.List;

import app.effects.coroutine.EffectsData;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import matching.ItemMatcher;

/**
 * The effects panel's list of the session's effects (VideoCreationObserver, kind 1), kind 0: each
 * list of effects the source posts is put in the order of titles (the titles the panel opened
 * with; effects not among them follow) and shown in the panel. Only the first list shown scrolls
 * to the first effect.
 */
public final class EditorFragment2 implements Tl.k_2 {
    public final EditorViewModel viewModel;
    public final List titles;
    public final Ref.BooleanRef scrollToFirst;
    public final int kind;

    public EditorFragment2(EditorViewModel viewModel, List titles, Ref.BooleanRef scrollToFirst, int kind) {
        this.viewModel = viewModel;
        this.titles = titles;
        this.scrollToFirst = scrollToFirst;
        this.kind = kind;
    }

    @Override
    public final Object a(Object effects) {
        List ordered = com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers.c((Iterable) effects, titles, new ItemMatcher(11));
        viewModel.effectItems.l(new EffectsData(ordered, scrollToFirst.element));
        scrollToFirst.element = false;
        return Unit.INSTANCE;
    }
}
