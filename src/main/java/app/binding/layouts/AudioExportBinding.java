/*
 * Holds the already looked-up views of one options layout. These include a nested binding,
 * buttons, and a TrackCutView. The root is exposed through getRoot, and nothing here inflates or
 * checks the views.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import bindings.ButtonsBinding;
import com.fenriro.sdk.core.ui.widget.TrackCutView;

/**
 * The views of the audio export options (drafts.AnimationSettings case 3).
 */
public final class AudioExportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView audioExportHdmi;
    public final TextView audioExportOptionTitle;
    public final AppCompatTextView audioExportUsb;
    /**
     * This is distinct from root in the signature, and getRoot returns root, not this one.
     */
    public final ConstraintLayout rootLayout;
    /**
     * This is a whole binding rather than a single view, so that layout's children are reached
     * through it.
     */
    public final ButtonsBinding buttons;
    public final TrackCutView trackCutView;

    public AudioExportBinding(ConstraintLayout root, AppCompatTextView audioExportHdmi, TextView audioExportOptionTitle, AppCompatTextView audioExportUsb, ConstraintLayout rootLayout, ButtonsBinding buttons, TrackCutView trackCutView) {
        this.root = root;
        this.audioExportHdmi = audioExportHdmi;
        this.audioExportOptionTitle = audioExportOptionTitle;
        this.audioExportUsb = audioExportUsb;
        this.rootLayout = rootLayout;
        this.buttons = buttons;
        this.trackCutView = trackCutView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
