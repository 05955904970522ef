/*
 * Callback for the template editor's buttons, with kind choosing the action for the clicked view.
 * Kind 0 sends a back press through the host activity, kind 1 hands the current template to the
 * host VideoCreationActivity to open the gallery, and any other kind toggles preview playback on
 * the player view model. Every branch checks that the view is not null and returns Unit.
 */
package template.editor;

import app.common.kotlin.Intrinsics;
import app.editor.NetworkCheckCoroutine;
import app.session.VideoCreationViewModel;
import app.timeline2.ExoPreviewVideoPlayer;
import animation.UiUtils;

import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelKt;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.data.templates.Template;

import coroutines.internal.MainDispatcherHolder;

import fragments.FragmentCompanion;

import functions.Callback;

import kotlinx.coroutines.MainCoroutineDispatcher;

import app.coroutines.CoroutineUtils;
import jobs.DefaultsProvider;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class TemplateEditorClickListener implements Callback {
    public final int kind;
    public final TemplateEditorFragment owner;

    public TemplateEditorClickListener(TemplateEditorFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final TemplateEditorFragment outer = this.owner;
        // Each branch reads the fragment only at click time, so the activity, callback and player
        // are the ones current when the view is tapped.
        switch (kind) {
            case 0: {
                final View it = (View)arg;
                final FragmentCompanion companion = TemplateEditorFragment.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                final ComponentActivity activity = outer.getActivity();
                // Nothing happens when the fragment has no activity or the activity has no back
                // dispatcher.
                if (activity != null) {
                    final OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
                    if (backDispatcher != null) {
                        backDispatcher.onBackPressed();
                    }
                }
                return unit;
            }
            case 1: {
                final View it = (View)arg;
                final FragmentCompanion companion2 = TemplateEditorFragment.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                final TemplateEditorCallback callback = outer.callback;
                if (callback != null) {
                    // The template is read from getViewModel3's current value and must not be
                    // null, or the parameter check below throws.
                    final Template template = (Template)outer.getViewModel3().getValue();
                    // The callback must be a VideoCreationActivity; any other TemplateEditorCallback makes
                    // this cast throw.
                    final VideoCreationActivity activity = (VideoCreationActivity)callback;
                    Intrinsics.checkNotNullParameter(template, "template");
                    final VideoCreationViewModel viewModel = activity.viewModel;
                    // An unset viewModel on the activity throws instead of being skipped.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    final String[] permissions = viewModel.mediaPickerType.templatePermissions();
                    // A media picker type with no template permissions only logs; it neither opens
                    // the gallery nor asks for permissions.
                    if (permissions.length == 0) {
                        Log.d("VideoCreationActivity",
                                "Cannot open gallery for templates: empty permissions! The selected MediaPickerType does not support template!");
                    } else if (UiUtils.hasPermissions(activity, permissions)) {
                        activity.openTemplateGallery(template);
                    } else {
                        // Keep the template until the permissions are granted.
                        activity.pendingTemplate = template;
                        activity.requestTemplatePermissions();
                    }
                }
                return unit;
            }
            default: {
                final View it2 = (View)arg;
                final FragmentCompanion companion3 = TemplateEditorFragment.Companion;
                Intrinsics.checkNotNullParameter(it2, "it");
                final TemplateEditorPlayer playerViewModel = outer.getPlayerViewModel();
                final ExoPreviewVideoPlayer playerHolder = playerViewModel.playerHolder;
                // When no player exists, isPlaying is taken as true, so the tap goes down the
                // pause path: handlePlay(false) then skips the player but still updates the UI
                // state.
                boolean isPlaying;
                if (playerHolder != null) {
                    isPlaying = playerHolder.exoPlayer.isPlaying();
                }
                else {
                    isPlaying = true;
                }
                // This only checks the built message for null; nothing is logged.
                Intrinsics.checkNotNullParameter("togglePlay isPlaying = " + isPlaying, "message");
                // A playing preview is paused; a paused one is not started here directly.
                if (isPlaying) {
                    playerViewModel.handlePlay(false);
                    return unit;
                }
                final DefaultScheduler defaultDispatcher = DefaultsProvider.Default;
                final MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.mainDispatcher;
                // Resumes by launching a NetworkCheckCoroutine for the player view model in its
                // viewModelScope on the main dispatcher, so starting depends on that coroutine
                // rather than on handlePlay(true).
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(playerViewModel), mainDispatcher, null, new NetworkCheckCoroutine(null, playerViewModel, true, 2), 2);
                return unit;
            }
        }
    }
}
