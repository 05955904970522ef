package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.TimelineEffectsView;

/**
 * View binding of the V1 editor screen (fragment_editor): its root frame, which also holds the snackbars
 * (container, snackbarContainer), and the editor overlay, read as editorOverlay, overlay or overlayView;
 * effectsView is the strip of applied effects on the overlay's timeline (effects_view), null while the
 * overlay holds no timeline.
 */
public final class EditorOverlayBinding implements ViewBinding {
    public final View root;
    public final FrameLayout container;
    public final FrameLayout snackbarContainer;
    public final EditorOverlayView editorOverlay;
    public final EditorOverlayView overlay;
    public final EditorOverlayView overlayView;
    public final TimelineEffectsView effectsView;

    public EditorOverlayBinding(FrameLayout root, EditorOverlayView editorOverlay) {
        this.root = root;
        this.container = root;
        this.snackbarContainer = root;
        this.editorOverlay = editorOverlay;
        this.overlay = editorOverlay;
        this.overlayView = editorOverlay;
        this.effectsView = root.findViewById(R.id.effects_view);
    }

    /** As drafts.AnimationSettings case 1 builds it: the root passed again as the container. */
    public EditorOverlayBinding(FrameLayout root, EditorOverlayView editorOverlay, FrameLayout container) {
        this(root, editorOverlay);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A missing overlay throws with its resource name. */
    public static EditorOverlayBinding bind(View root) {
        View overlay = root.findViewById(R.id.editor_overlay);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.editor_overlay)));
        }
        return new EditorOverlayBinding((FrameLayout) root, (EditorOverlayView) overlay);
    }
}
