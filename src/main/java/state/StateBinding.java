package state;

import android.view.View;

import androidx.annotation.NonNull;

import binding.RootViewBinding;

/**
 * Views of the editor screen's state overlay: its root and the parent view of the editor config
 * viewer, which the overlay's click handler shows and hides.
 */
public final class StateBinding implements RootViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View editorConfigViewerParentView;

    public StateBinding(@NonNull View rootView, @NonNull View editorConfigViewerParentView) {
        this.rootView = rootView;
        this.editorConfigViewerParentView = editorConfigViewerParentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
