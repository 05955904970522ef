package app.zenteto;

import app.editor.effects.TransitionRenderer;
import app.editor.music.MusicConfigHolder;

import app.core2.T7_2;

/**
 * Resolves a dependency from the owner fragment's scope with the given qualifier. Kind 0 yields
 * the music config holder; any other kind yields the transition renderer.
 */
public final class LazyKoinProvider extends Ul.n_2 implements Tl.a_2 {

    public final int kind;
    public final ZenteToFragment owner;
    public final Lo.a_2 qualifier;

    public LazyKoinProvider(ZenteToFragment owner, Lo.a_2 qualifier, int n) {
        super(0);
        kind = n;
        this.owner = owner;
        this.qualifier = qualifier;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0: {
                No.a_2 scope = T7_2.a(owner);
                bm.c_2 musicConfigClass = Ul.y_2.a.b(MusicConfigHolder.class);
                return scope.a(qualifier, null, musicConfigClass);
            }
            default: {
                No.a_2 scope = T7_2.a(owner);
                bm.c_2 transitionRendererClass = Ul.y_2.a.b(TransitionRenderer.class);
                return scope.a(qualifier, null, transitionRendererClass);
            }
        }
    }
}
