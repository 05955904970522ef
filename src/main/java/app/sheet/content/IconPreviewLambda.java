/*
 * Six shared instances of one two-argument composable function, each choosing what it draws by the
 * index it was built with. Every call takes a Composer and an int change mask and skips when
 * allowed. Otherwise indices 0 and 1 draw a painter image. Indices 2 to 5 draw a TopAppBar with a
 * fresh default TopAppBarState and a remembered LazyValueProvider(29) as its callback. An instance
 * holds no state beyond its index.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import app.account.ui.ComposeBoxLayouts;
import app.legal.TopBarKt;
import app.topbar.TopAppBarState;
import drafts.LazyValueProvider;

public final class IconPreviewLambda implements Tl.n_2 {
    public static final IconPreviewLambda previewButtonA;
    public static final IconPreviewLambda previewButtonB;
    public static final IconPreviewLambda previewButtonC;
    public static final IconPreviewLambda previewButtonD;
    public static final IconPreviewLambda previewIconA;
    /**
     * Built in the field initializer with index 1, ahead of the static block, so it draws the same
     * image as previewIconA rather than a top bar.
     */
    public static final IconPreviewLambda previewIconB = new IconPreviewLambda(1);
    /**
     * Chooses the switch branch in l. Indices 0 and 1 draw the image, 2 to 4 have explicit cases,
     * and any other value, 5 included, takes the default top-bar branch.
     */
    public final int index;

    static {
        final int i = 0;
        previewIconA = new IconPreviewLambda(i);
        final int i2 = 2;
        previewButtonA = new IconPreviewLambda(i2);
        final int i3 = 3;
        previewButtonB = new IconPreviewLambda(i3);
        final int i4 = 4;
        previewButtonC = new IconPreviewLambda(i4);
        final int i5 = 5;
        previewButtonD = new IconPreviewLambda(i5);
    }

    public IconPreviewLambda(int i) {
        this.index = i;
    }

    /**
     * obj must be a Composer and obj2 a Number; any other type throws ClassCastException in the
     * casts below.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the mask equal 2 and the composer allows
                // skipping. A mask of 2 or 6 can skip, while 0, 1 or 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both image branches make this identical call with the same fixed resource id
                    // and the trailing 24576 and 14, so they render the same.
                    ComposeBoxLayouts.PainterImage(I9.v_2.f(2131232025, composer, 0), null, null, null, null, composer, 24576, 14);
                }
                // Every branch returns the same El.C_2.a value, whether it drew or skipped.
                return El.C_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeBoxLayouts.PainterImage(I9.v_2.f(2131232025, composer2, 0), null, null, null, null, composer2, 24576, 14);
                }
                return El.C_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TopAppBarState topAppBarState = new TopAppBarState(false, null, false, false, 510);
                    // The replace group brackets the remembered callback. Each top-bar branch uses
                    // its own group key, so their remembered slots stay apart.
                    composer3.startReplaceGroup(-1882177132);
                    Object objRememberedValue = composer3.rememberedValue();
                    // The callback is created once, on the first pass while the slot still holds
                    // o_2.b, and is read back from the slot on later recompositions.
                    if (objRememberedValue == o_2.b) {
                        objRememberedValue = new LazyValueProvider(29);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    Tl.a_2 function0 = (Tl.a_2) objRememberedValue;
                    composer3.endReplaceGroup();
                    // This branch passes 48 as the flag argument; branches 3, 4 and the default
                    // pass 56.
                    TopBarKt.TopAppBar(topAppBarState, function0, composer3, 48);
                }
                return El.C_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TopAppBarState topAppBarState2 = new TopAppBarState(false, null, false, false, 510);
                    composer4.startReplaceGroup(-1194139156);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (objRememberedValue2 == o_2.b) {
                        objRememberedValue2 = new LazyValueProvider(29);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    Tl.a_2 function02 = (Tl.a_2) objRememberedValue2;
                    composer4.endReplaceGroup();
                    TopBarKt.TopAppBar(topAppBarState2, function02, composer4, 56);
                }
                return El.C_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TopAppBarState topAppBarState3 = new TopAppBarState(false, null, false, false, 510);
                    composer5.startReplaceGroup(789671367);
                    Object objRememberedValue3 = composer5.rememberedValue();
                    if (objRememberedValue3 == o_2.b) {
                        objRememberedValue3 = new LazyValueProvider(29);
                        composer5.updateRememberedValue(objRememberedValue3);
                    }
                    Tl.a_2 function03 = (Tl.a_2) objRememberedValue3;
                    composer5.endReplaceGroup();
                    TopBarKt.TopAppBar(topAppBarState3, function03, composer5, 56);
                }
                return El.C_2.a;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TopAppBarState topAppBarState4 = new TopAppBarState(false, null, false, false, 510);
                    composer6.startReplaceGroup(1017375178);
                    Object objRememberedValue4 = composer6.rememberedValue();
                    if (objRememberedValue4 == o_2.b) {
                        objRememberedValue4 = new LazyValueProvider(29);
                        composer6.updateRememberedValue(objRememberedValue4);
                    }
                    Tl.a_2 function04 = (Tl.a_2) objRememberedValue4;
                    composer6.endReplaceGroup();
                    TopBarKt.TopAppBar(topAppBarState4, function04, composer6, 56);
                }
                return El.C_2.a;
        }
    }
}
