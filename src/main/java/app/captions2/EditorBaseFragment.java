/*
 * Base for text-editor screens that preview a video. Once the view exists, it finds the board,
 * play button, text views, surface and timeline in the subclass's root layout and wraps them in a
 * TextEditorBinding. It then wires the view model's streams to TimelineBinder callbacks. The
 * binding is set in v0 and cleared in n0, so any TimelineBinder that reads it must only run
 * between those two calls. The view model sits behind a Lazy and is shared by every observer, and
 * subclasses supply only the root layout.
 */
package app.captions2;

import app.R;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.layouts.TextEditorBinding;
import app.captions.ObserverAdapter;
import app.common.kotlin.Intrinsics;
import app.core.ProviderLambda;
import app.dialog.BaseFragment;
import app.tasks.SuspendTaskLambda;
import camera.zoom.TrackUpdateCallback;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.ThumbnailsView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import com.fenriro.sdk.veui.ui.widget.TimelineEffectsView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import drafts.DispatchLambda2;
import views.ButtonsBinding;
import kotlin.Lazy;
import lang.LazyMode;

public abstract class EditorBaseFragment extends BaseFragment implements screens.EventsFragment {
    /**
     * Non-null only from the point v0 builds it until n0 clears it; TimelineBinder reads this
     * field directly rather than through getPreviewBinding.
     */
    public TextEditorBinding binding;
    public final Object viewModelLazy;
    public final TrackUpdateCallback thumbnailListener;

    /**
     * The lazy view model and the timeline controller are both built here, before any view exists,
     * so one instance of each serves every view the fragment creates.
     */
    public EditorBaseFragment(int res) {
        super(res);
        this.viewModelLazy = G4_2.f(LazyMode.NONE, new DispatchLambda2(this, new ProviderLambda(this, 12), 12));
        // Kind 10 of TrackUpdateCallback is later handed to the timeline view as its controller in
        // v0.
        this.thumbnailListener = new TrackUpdateCallback(this, 10);
    }
    public final void resetEditor() {
        y0().s().Y();
    }
    /** The preview views of the text editor layout (null outside the view's life). */
    public final TextEditorBinding getPreviewBinding() {
        return this.binding;
    }
    /**
     * Every call after the first returns the same cached instance; the cast assumes the lazy
     * factory yields a VideoPreviewViewModel.
     */
    public final VideoPreviewViewModel getViewModel() {
        return (VideoPreviewViewModel) ((Lazy) this.viewModelLazy).getValue();
    }
    @Override // androidx.fragment.app.Fragment
    public final void n0() {
        // After the binding is cleared here, getPreviewBinding returns null, and a TimelineBinder
        // callback that still arrives fails its not-null check instead of touching views that are
        // gone.
        this.q0 = true;
        this.binding = null;
    }
    /**
     * Runs the base setup first and only then builds the binding and registers observers, because
     * the observers read the binding field.
     */
    @Override // androidx.fragment.app.Fragment
    public void v0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.v0(view, bundle);
        View rootLayout = getRootLayout();
        // id of the view looked up last, reported if it is missing
        int i = R.id.text_editor_board_view;
        // Each lookup is nested inside the previous one, so the first null result stops the chain
        // while i still holds the id that was being looked up. For example, if the board is found
        // but captions_underline_icon is not, i equals that id when control falls through to the
        // exception.
        BoardView boardView = (BoardView) R5_2.c(R.id.text_editor_board_view, rootLayout);
        if (boardView != null) {
            i = R.id.captions_underline_icon;
            AppCompatImageButton actionsButton = (AppCompatImageButton) R5_2.c(R.id.captions_underline_icon, rootLayout);
            if (actionsButton != null) {
                i = R.id.text_editor_text_view;
                TextView textView = (TextView) R5_2.c(R.id.text_editor_text_view, rootLayout);
                if (textView != null) {
                    i = R.id.camera_surface_view;
                    SurfaceView videoView = (SurfaceView) R5_2.c(R.id.camera_surface_view, rootLayout);
                    if (videoView != null) {
                        i = R.id.timeline_editor_view;
                        TimeLineEditorView timelineContainer = (TimeLineEditorView) R5_2.c(R.id.timeline_editor_view, rootLayout);
                        if (timelineContainer != null) {
                            i = R.id.text_actions;
                            TextView textActions = (TextView) R5_2.c(R.id.text_actions, rootLayout);
                            if (textActions != null) {
                                // The binding is stored before any listener is wired, because
                                // every callback below reads it back from the field.
                                this.binding = new TextEditorBinding(rootLayout, boardView, actionsButton, textView, videoView, timelineContainer, textActions);
                                // TimelineBinder kind 0 calls onPlayClicked on the view model when
                                // it is invoked with a non-null View; here it is paired with the
                                // actions button.
                                com.google.android.gms.internal.mlkit_vision_face_bundled.F_2.g(new TimelineBinder(this, 0),
                                        actionsButton);
                                TextEditorBinding textEditorBinding = this.binding;
                                Intrinsics.checkNotNull(textEditorBinding);
                                // The thumbnails strip is clipped to its outline and uses the same
                                // background drawable as the effects strip.
                                ButtonsBinding timelineBinding = ((TimeLineEditorView) textEditorBinding.timelineContainer).getBinding();
                                ((ThumbnailsView) timelineBinding.thumbnails).setClipToOutline(true);
                                ((ThumbnailsView) timelineBinding.thumbnails).setBackgroundResource(R.drawable.timeline_thumbnails_background);
                                ((TimelineEffectsView) timelineBinding.effects).setBackgroundResource(R.drawable.timeline_thumbnails_background);
                                TextEditorBinding textEditorBinding2 = this.binding;
                                Intrinsics.checkNotNull(textEditorBinding2);
                                ((TimeLineEditorView) textEditorBinding2.timelineContainer).setController(this.thumbnailListener);
                                androidx.lifecycle.LiveData k_2 = getViewModel().cancelEvents;
                                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = Z();
                                TimelineBinder timelineBinder = new TimelineBinder(this, 1);
                                // Cancel events are forwarded to TimelineBinder kind 1, which
                                // passes each Integer to the timeline's setZoomLevel.
                                k_2.observe(viewLifecycleOwner, new ObserverAdapter(4, timelineBinder));
                                androidx.lifecycle.e0_2.k(this).a(new SuspendTaskLambda(this, null, 3));
                                androidx.lifecycle.LiveData k_22 = getViewModel().seekEvents;
                                androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = Z();
                                TimelineBinder timelineBinder2 = new TimelineBinder(this, 2);
                                // Seek events carry PlaybackUiState values, which TimelineBinder
                                // kind 2 turns into the two time labels and a seek-bar position.
                                k_22.observe(viewLifecycleOwner2, new ObserverAdapter(4, timelineBinder2));
                                androidx.lifecycle.K_2 k_23 = getViewModel().isPlaying;
                                androidx.lifecycle.LifecycleOwner viewLifecycleOwner3 = Z();
                                TimelineBinder timelineBinder3 = new TimelineBinder(this, 3);
                                // The playing flag drives TimelineBinder kind 3, which swaps the
                                // button image between the pause and play drawables.
                                k_23.e(viewLifecycleOwner3, new ObserverAdapter(4, timelineBinder3));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of i makes the message point
        // to the id that was missing.
        String resourceName = rootLayout.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Must return the layout that holds all six ids looked up in v0, or v0 throws
     * NullPointerException.
     */
    public abstract ConstraintLayout getRootLayout();
}
