/*
 * A single Function0 class that stands in for several PreviewFragment callbacks, chosen by the
 * kind passed to the constructor. Kind 1 returns the PreviewArgs stored in the fragment's
 * arguments. Kind 2 loads the preview for a video whose surface is not yet visible. Kind 0 and any
 * other value call helpers on the fragment. Kinds 2 and above return Unit.
 */
package app.gallery.preview;

import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import functions.Function0;
import app.media.ValueProvider;
import kotlin.Unit;

public final class PreviewArgsProvider implements Function0 {
    public final int kind;
    public final PreviewFragment host;

    public PreviewArgsProvider(PreviewFragment previewFragment, int index) {
        this.kind = index;
        this.host = previewFragment;
    }

    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PreviewFragment previewFragment = this.host;
        switch (kind) {
            case 0: {
                PreviewFragment.Companion valueProvider = PreviewFragment.Companion;
                return f7_2.b(previewFragment);
            }
            case 1: {
                PreviewFragment.Companion valueProvider = PreviewFragment.Companion;
                // Throws IllegalArgumentException when the bundle has no EXTRA_PREVIEW_ARGS entry,
                // and a value of another type fails the cast.
                Parcelable parcelable = previewFragment.z0().getParcelable("EXTRA_PREVIEW_ARGS");
                if (parcelable != null) {
                    return (PreviewArgs) parcelable;
                }

                throw new IllegalArgumentException("'parcelable' data must be set!");
            }
            case 2: {
                PreviewFragment.Companion valueProvider = PreviewFragment.Companion;
                // Visibility 0 is View.VISIBLE, so loadPreview runs only for a video whose surface
                // view is not visible yet.
                if (!previewFragment.getArgs().isVideo || previewFragment.getBinding().surfaceView.getVisibility() == 0) {
                    break;
                } else {
                    previewFragment.loadPreview();
                }
                break;
            }
            default:
                previewFragment.y0().s().X();
                break;
        }
        return unit;
    }
}
