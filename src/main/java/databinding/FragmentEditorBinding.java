package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

/** The views of the V1 editor screen (layout fragment_editor): its root and the editor overlay. */
public final class FragmentEditorBinding implements ViewBinding {
    public final View root;
    public final EditorOverlayView editorOverlay;

    public FragmentEditorBinding(View root, EditorOverlayView editorOverlay) {
        this.root = root;
        this.editorOverlay = editorOverlay;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A missing overlay throws with its resource name. */
    public static FragmentEditorBinding bind(View root) {
        View overlay = root.findViewById(R.id.editor_overlay);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.editor_overlay)));
        }
        return new FragmentEditorBinding(root, (EditorOverlayView) overlay);
    }
}
