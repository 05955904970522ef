package camera.reset;

import android.app.Dialog;
import android.content.Context;

/** The window of the gallery reset dialog. */
final class GalleryResetDialog extends Dialog {

    GalleryResetDialog(Context context, int theme) {
        super(context, theme);
    }
}
