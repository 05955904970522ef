/*
 * Supplies values for a CaptionsBottomSheet. Kind 0 returns the sheet's y0() result, and any other
 * kind resolves a TextColorPalette from the sheet's Koin scope.
 */
package app.captions2;

import app.gallery.model.TextColorPalette;
import app.core2.KoinScopeKt;

public final class ViewModelSupplier extends Ul.n_2 implements Tl.a_2 {
    public final int kind;
    public final CaptionsBottomSheet sheet;

    public ViewModelSupplier(CaptionsBottomSheet captionsBottomSheet, int i) {
        super(0);
        this.kind = i;
        this.sheet = captionsBottomSheet;
    }

    @Override // Tl.a_2
    public final Object d() {
        switch (this.kind) {
            case 0:
                return this.sheet.y0();
            default:
                // Each call resolves the palette again from the scope, so it is the scope's
                // definition that decides whether the same instance comes back.
                return KoinScopeKt.scopeOf(this.sheet).a(null, null, Ul.y_2.a.b(TextColorPalette.class));
        }
    }
}
