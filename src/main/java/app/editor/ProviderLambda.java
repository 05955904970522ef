package app.editor;

import app.core2.KoinScopes;

/**
 * Index 0 returns owner.y0(). Any other index resolves an app.captions4.L_2 through KoinScopes for the
 * owner.
 */
public final class ProviderLambda extends Ul.n_2 implements Tl.a_2 {
    public final int index;

    public final EditorFragment owner;

    public ProviderLambda(EditorFragment editorFragment, int i10) {
        super(0);
        this.index = i10;
        this.owner = editorFragment;
    }

    @Override
    public final Object d() {
        EditorFragment owner = this.owner;
        switch (this.index) {
            case 0:
                return owner.y0();
            default:
                return KoinScopes.a(owner).a(null, null, Ul.y_2.a.b(app.captions4.L_2.class));
        }
    }
}
