/*
 * A single-argument callback for PreviewFragment, with its behaviour chosen by kind. Kinds 0 and 1
 * take a View and return a result of true or false. Any other kind takes a Drawable and loads the
 * preview for a video whose surface is not yet visible, just like PreviewArgsProvider kind 2.
 * Every branch returns Unit.
 */
package app.gallery.preview;

import app.common.kotlin.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;

import functions.Callback;
import app.media.ValueProvider;
import kotlin.Unit;

public final class PreviewVisibilityHandler implements Callback {
    public final int kind;
    public final PreviewFragment host;

    public PreviewVisibilityHandler(PreviewFragment previewFragment, int index) {
        this.kind = index;
        host = previewFragment;
    }

    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PreviewFragment fragment = this.host;
        switch (kind) {
            case 0: {
                View it = (View) value;
                PreviewFragment.Companion valueProvider = PreviewFragment.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                // The View is only null-checked; the boolean passed to returnResult is the only
                // thing that separates kind 0 from kind 1.
                fragment.returnResult(true);
                return unit;
            }
            case 1: {
                View it = (View) value;
                PreviewFragment.Companion valueProvider = PreviewFragment.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.returnResult(false);
                return unit;
            }
            default: {
                Drawable it = (Drawable) value;
                PreviewFragment.Companion valueProvider = PreviewFragment.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                // Visibility 0 is View.VISIBLE. The Drawable is used only for the null check.
                if (!fragment.getArgs().isVideo || fragment.getBinding().surfaceView.getVisibility() == 0) {
                    break;
                } else {
                    fragment.loadPreview();
                }
                break;
            }
        }
        return unit;
    }
}
