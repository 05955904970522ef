/*
 * Resolves one dependency from Koin each time d() is called, using the scope that KoinScopes.a
 * returns for the owning fragment and the stored qualifier. Kind 0 asks for MusicConfigHolder and
 * any other kind asks for TransitionRenderer. No parameters are passed to the lookup.
 */
package app.zenteto;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

import app.editor.effects.TransitionRenderer;
import app.editor.music.MusicConfigHolder;

import app.core2.KoinScopes;

public final class LazyKoinProvider extends Ul.n_2 implements Tl.a_2 {

    /**
     * Only 0 is tested, so any nonzero value, for example 1 or -3, resolves TransitionRenderer.
     */
    public final int kind;
    public final ZenteToFragment owner;
    public final StringQualifier qualifier;

    public LazyKoinProvider(ZenteToFragment owner, StringQualifier qualifier, int n) {
        super(0);
        kind = n;
        this.owner = owner;
        this.qualifier = qualifier;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0: {
                Scope scope = KoinScopes.a(owner);
                kotlin.reflect.KClass musicConfigClass = Ul.y_2.a.b(MusicConfigHolder.class);
                return scope.get(musicConfigClass, qualifier, null);
            }
            default: {
                Scope scope = KoinScopes.a(owner);
                kotlin.reflect.KClass transitionRendererClass = Ul.y_2.a.b(TransitionRenderer.class);
                return scope.get(transitionRendererClass, qualifier, null);
            }
        }
    }
}
