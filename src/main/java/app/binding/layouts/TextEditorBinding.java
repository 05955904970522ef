/*
 * Lets one binding type serve two different text-editor layouts. Each constructor sets variant to
 * 0 or 1 and stores its views in fields typed as View or ViewGroup, which are wide enough for
 * either layout's classes. The same field holds a different class in each variant, so code must
 * check variant before casting a field to a specific class.
 */
package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import binding.RootViewBinding;

public final class TextEditorBinding implements RootViewBinding {

    public final int variant;
    public final View rootView;
    public final View boardView;

    public final View actionsButton;

    public final View textActions;

    public final View previewSurface;

    public final ViewGroup timelineContainer;

    public final TextView textView;

    /**
     * The parameter names do not match the fields they fill. The SurfaceView named
     * timelineContainer goes into previewSurface, and the TimeLineEditorView named previewSurface
     * goes into timelineContainer.
     */
    public TextEditorBinding(@NonNull View rootView,
                             @NonNull BoardView boardView,
                             @NonNull AppCompatImageButton actionsButton,
                             @NonNull TextView textView,
                             @NonNull SurfaceView timelineContainer,
                             @NonNull TimeLineEditorView previewSurface,
                             @NonNull TextView textActions) {
        this.variant = 0;
        this.rootView = rootView;
        this.boardView = boardView;
        this.actionsButton = actionsButton;
        this.textView = textView;
        this.previewSurface = timelineContainer;
        this.timelineContainer = previewSurface;
        this.textActions = textActions;
    }

    /**
     * Here too the names cross over. textView gets the TextView named boardView, and boardView
     * gets the AutoSizeEditText. previewSurface gets the RecyclerView named timelineContainer, and
     * timelineContainer gets the one named textView.
     */
    public TextEditorBinding(@NonNull ConstraintLayout rootView,
                              @NonNull TextView boardView,
                                     @NonNull AutoSizeEditText previewSurface,
                              @NonNull NestedScrollView actionsButton,
                              @NonNull EditorV2TextActionsView textActions,
                              @NonNull RecyclerView timelineContainer,
                              @NonNull RecyclerView textView){
        this.variant = 1;
        this.rootView = rootView;
        this.textView = boardView;
        this.boardView = previewSurface;
        this.actionsButton = actionsButton;
        this.textActions = textActions;
        this.previewSurface = timelineContainer;
        this.timelineContainer = textView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return rootView;
            default:
                // This cast holds because only the constructor that takes a ConstraintLayout root
                // sets variant to 1.
                return (ConstraintLayout) rootView;
        }
    }
}
