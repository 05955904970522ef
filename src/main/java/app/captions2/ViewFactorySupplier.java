/*
 * Supplies one of three objects for a VideoDragDropSheet, chosen by kind. Kind 0 returns f7_2.b
 * applied to the sheet. Kind 1 builds a ClipAdapter from the sheet's lazy value cast to
 * ImageLoader. Any other kind builds a PositionNoneAdapter on the sheet's context. Kinds 1 and
 * above construct a new adapter on every call.
 */
package app.captions2;

import android.content.Context;

import app.captions.EditorModuleLambda;
import app.editor4.ImageLoader;
import app.trimmer.ClipAdapter;
import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

public final class ViewFactorySupplier implements Tl.a_2 {
    public final int kind;
    public final VideoDragDropSheet sheet;

    public ViewFactorySupplier(VideoDragDropSheet videoDragDropSheet, int i) {
        this.kind = i;
        this.sheet = videoDragDropSheet;
    }

    @Override // Tl.a_2
    public final Object d() {
        switch (this.kind) {
            case 0:
                BottomSheetFactory bottomSheetFactory = VideoDragDropSheet.Companion;
                return f7_2.b(this.sheet);
            case 1:
                // Getting the lazy value creates it on first access, and its cast to ImageLoader
                // must hold.
                return new ClipAdapter((ImageLoader) ((El.h_2) this.sheet.viewModelLazy).getValue(), new EditorModuleLambda(7));
            default:
                BottomSheetFactory bottomSheetFactory2 = VideoDragDropSheet.Companion;
                Context context = this.sheet.T();
                // The context comes from the sheet's T method, and this adapter's g() always
                // returns -1.
                return new PositionNoneAdapter(context);
        }
    }
}
