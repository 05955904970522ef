/*
 * Runs one of the fragment's two-argument callbacks, chosen by caseIndex. Index 0 reads an
 * EditorTool from the second argument: EDIT pauses playback and publishes the current video for
 * trimming, COLORS and VISUAL load effects for the current video and notify the effects manager,
 * and TEXT starts a new text effect. Index 1 applies a typeface taken from the first argument. Any
 * other index, used by TemplateEditorActions as its export callback, takes a success flag,
 * reattaches the preview surface and reports to the fragment's callback. EDIT, COLORS and VISUAL
 * all map the view model's current index to a video through indexMapper.
 */
package template.editor;

import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import app.captions.EditorTool;

import effects.timed.VisualTimedEffectData;

import app.gallery.model.TextOnVideoTypeface;

import editor.model.TimedVideo;
import editor.model.VideoRecordRange;

import app.effects.coroutine.PlayState;

import app.editor.effects.BaseEffectsManager;
import app.editor.effects.TemplateEffectsManager;
import app.editor.effects.TextEffectRepository;
import app.editor.effects.VideoSelectionState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemplateEditorEvents implements Function2<Object, Object, Object> {
    // Selects which of the fragment's callbacks this instance runs.
    public final int caseIndex;
    public final TemplateEditorFragment2 fragment;

    public TemplateEditorEvents(TemplateEditorFragment2 fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // uri and checkedUri are always set together; checkedUri drives the null check and the log
        // line.
        Uri uri = null;
        Object checkedUri = null;
        Unit unit = Unit.INSTANCE;
        TemplateEditorFragment2 fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                EditorTool tool = (EditorTool) second;
                // A null tool throws here, and tools other than the four handled cases do nothing.
                switch (tool) {
                    case EDIT: {
                        TemplateEditorViewModel viewModel = fragment.getViewModel();
                        viewModel.setInteracting(true);
                        viewModel.pauseAndClean(false);
                        VideoSelectionState videoSelection = viewModel.videoSelection;
                        Integer value = (Integer) viewModel.currentIndex.getValue();
                        // When there is no current index yet, index 0 is used.
                        int currentIndex = value != null ? value.intValue() : 0;
                        int videoIndex = viewModel.indexMapper.videoIndexAt(currentIndex);
                        ArrayList videos = videoSelection.selectedItems;
                        // An index past the end publishes null; with 3 selected videos, index 3
                        // gives null.
                        Object videoToTrim = videoIndex < videos.size() ? (TimedVideo) videos.get(videoIndex) : null;
                        viewModel.prepareTrim();
                        viewModel.trimState.setValue((TimedVideo) videoToTrim);
                        break;
                    }
                    case COLORS:
                    case VISUAL: {
                        TemplateEditorViewModel viewModel = fragment.getViewModel();
                        VideoSelectionState videoSelection = viewModel.videoSelection;
                        Integer value = (Integer) viewModel.currentIndex.getValue();
                        int currentIndex = value != null ? value.intValue() : 0;
                        int videoIndex = viewModel.indexMapper.videoIndexAt(currentIndex);
                        ArrayList videos = videoSelection.selectedItems;
                        TimedVideo timedVideo;
                        if (videoIndex < videos.size()) {
                            timedVideo = (TimedVideo) videos.get(videoIndex);
                        } else {
                            timedVideo = null;
                        }
                        // When no video is found, the method logs a warning and stops before
                        // pausing playback.
                        if (timedVideo == null) {
                            Log.w("TemplateEditorVM", "Cannot load effects: playing video not found!", null);
                            break;
                        }
                        viewModel.pauseAndClean(false);
                        // VISUAL stores the video as selectedVideo before expanding its trim
                        // window; COLORS only marks effects as selected and keeps the earlier
                        // selectedVideo.
                        if (tool == EditorTool.VISUAL) {
                            viewModel.expandTrimWindowAndPlay(viewModel.selectedVideo = timedVideo.video);
                        } else {
                            viewModel.setEffectsSelected(true);
                        }
                        TemplateEffectsManager manager = viewModel.effectsManager;
                        VideoRecordRange selectedVideo = viewModel.selectedVideo;
                        int videoWindow;
                        // With no selected video the window is -1; otherwise it is that video's
                        // index among the selected videos.
                        if (selectedVideo == null) {
                            videoWindow = -1;
                        } else {
                            videoWindow = videoSelection.indexOfVideo(selectedVideo);
                        }
                        switch (tool) {
                            case COLORS: {
                                // Colors always use the first visual effect, whatever the window.
                                VisualTimedEffectData effectData = manager.getState().getFirstVisualEffect();
                                if (effectData != null) {
                                    uri = effectData.getUri();
                                    checkedUri = uri;
                                }
                                break;
                            }
                            case VISUAL: {
                                // Visual uses the enabled effect at the window; a missing effect
                                // or a null URI becomes Uri.EMPTY.
                                VisualTimedEffectData effectData = manager.getState().getEnabledEffectAt(videoWindow);
                                if (effectData != null) {
                                    uri = effectData.getUri();
                                    checkedUri = uri;
                                    if (checkedUri != null) {
                                        break;
                                    }
                                }
                                uri = Uri.EMPTY;
                                checkedUri = uri;
                                break;
                            }
                            default:
                                uri = Uri.EMPTY;
                                checkedUri = uri;
                                break;
                        }
                        // A COLORS lookup with no effect or with a null URI also ends as
                        // Uri.EMPTY, so the notify calls below never get a null URI.
                        if (checkedUri == null) {
                            uri = Uri.EMPTY;
                            checkedUri = uri;
                        }
                        String message = "Load by type = " + tool + ", videoWindow = " + videoWindow + ", checkedUri = " + checkedUri;
                        Log.d("TemplateEditorManager", message);
                        switch (tool) {
                            case COLORS:
                                // The effect is looked up again from state instead of reusing the
                                // earlier result.
                                manager.notifyColorEffectsChanged(uri, manager.getState().getFirstVisualEffect());
                                return unit;
                            case VISUAL:
                                manager.notifyVisualEffectsChanged(uri, manager.getState().getEnabledEffectAt(videoWindow));
                                return unit;
                            default:
                                return unit;
                        }
                    }
                    case TEXT: {
                        TemplateEditorViewModel viewModel = fragment.getViewModel();
                        BaseEffectsManager manager = viewModel.effectsManager;
                        Log.d("TemplateEditorVM", "startNewTextEffect");
                        manager.textRepository.startNewText();
                        // autoPlay records whether playback was running at the moment text editing
                        // began.
                        boolean wasPlaying = viewModel.playbackState.getValue() == PlayState.PLAYING;
                        viewModel.autoPlay = wasPlaying;
                        viewModel.setInteracting(true);
                        viewModel.setTextEditor(manager.textState);
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            case 1: {
                // Here the typeface is the first argument, unlike case 0, which reads the second.
                TextOnVideoTypeface typeface = (TextOnVideoTypeface) first;
                TextEffectRepository textRepository = fragment.getViewModel().effectsManager.textRepository;
                textRepository.selectFont(typeface);
                textRepository.notifyStyleChanges();
                return unit;
            }
            default: {
                // A null flag throws on unboxing.
                boolean success = (Boolean) first;
                TemplateEditorViewModel viewModel = fragment.getViewModel();
                SurfaceHolder holder = fragment.getBinding().surfaceView.getHolder();
                // The render size comes from the view model's aspect ratio, and the surface is
                // attached before the callback hears the result.
                viewModel.attachSurface(holder, viewModel.calculateRenderSize(viewModel.aspectRatio));
                TemplateEditorCallback callback = fragment.callback;
                if (callback != null) {
                    ((VideoCreationActivity) callback).P(null, success);
                }
                return unit;
            }
        }
    }
}
