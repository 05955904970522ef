/*
 * Pushes view-model updates into the editor layout, with the int kind choosing which update runs.
 * The updates are: finishing a voice recording when a view is clicked, showing the video volume
 * text, mirroring the play state, redrawing the track list, and showing the actions allowed for
 * the selected music effect. The binding and fragment given at construction are shared by every
 * branch.
 */
package app.zenteto;

import com.fenriro.sdk.veui.R;
import app.binding.layouts.EditorLayoutBinding;
import app.camera3.SdkAdapter;
import app.editor.music.DeleteAction;
import app.editor.music.EditAction;
import app.editor.music.EffectsAction;
import app.editor.music.EditorAction;
import app.effects.coroutine.EffectsAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.VideoVolumeView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VolumePercent;

import java.util.Collection;
import java.util.List;

public final class EditorViewUpdater implements Tl.k_2 {
    // selects which of the callbacks below this instance runs
    public final int kind;

    public final ZenteToFragment fragment;

    public final EditorLayoutBinding binding;

    public EditorViewUpdater(EditorLayoutBinding editorLayoutBinding, ZenteToFragment zenteToFragment, int i) {
        this.kind = i;
        this.binding = editorLayoutBinding;
        this.fragment = zenteToFragment;
    }

    /**
     * This constructor always uses kind 1, the volume-text update, and takes its arguments in the
     * opposite order.
     */
    public EditorViewUpdater(ZenteToFragment zenteToFragment, EditorLayoutBinding editorLayoutBinding) {
        this.kind = 1;
        this.fragment = zenteToFragment;
        this.binding = editorLayoutBinding;
    }

    private final Object dispatch(Object obj) {
        ZenteToFragment.Companion sdkAdapter;
        switch (kind) {
            case 0: {
                View it = (View) obj;
                sdkAdapter = ZenteToFragment.Companion;
                Ul.l.f(it, "it");
                View view = this.binding.voiceButton;
                Ul.l.e(view, "timelineEffectEditorVoiceRecordingBtn");
                // The voice button is made visible again before the view model finishes the
                // recording.
                view.setVisibility(0);
                fragment.getViewModel().finishVoiceRecording();
                break;
            }
            case 1: {
                sdkAdapter = ZenteToFragment.Companion;
                // The Float is passed through VolumePercent.a and placed into the volume title
                // string resource.
                String volumeText = fragment.Y(R.string.feat_editor_music_title_volume, new Object[]{VolumePercent.a((Float) obj)});
                Ul.l.e(volumeText, "getString(...)");
                TimelineContainerView timelineContainerView = this.binding.timeline;
                timelineContainerView.getClass();
                VideoVolumeView videoVolumeView = timelineContainerView.v0.l;
                videoVolumeView.getClass();
                TextView textView = (TextView) videoVolumeView.getBinding().secondView;
                textView.setText(volumeText);
                break;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();

                sdkAdapter = ZenteToFragment.Companion;
                ((AppCompatImageView) this.binding.playbackController.binding.thirdButton).setActivated(booleanValue);
                fragment.onPlayStateChanged(booleanValue);
                break;
            }
            case 3: {
                List list = (List) obj;

                sdkAdapter = ZenteToFragment.Companion;
                Ul.l.f(list, "trackList");
                TimelineEffectsContainerView timelineEffectsContainerView = this.binding.timeline.v0.i;
                timelineEffectsContainerView.L = list;
                // The pending redraw is removed before it is posted again, so repeated updates
                // queue one redraw rather than many.
                Runnable redraw = timelineEffectsContainerView.o0;
                timelineEffectsContainerView.removeCallbacks(redraw);
                timelineEffectsContainerView.post(redraw);
                EffectsAdapter timelineAdapter = fragment.getTimelineAdapter();
                // An empty track list turns showAllEffects off, and any non-empty list turns it
                // on, before the filter is reapplied.
                timelineAdapter.showAllEffects = !((Collection) list).isEmpty();
                timelineAdapter.applyFilter();
                break;
            }
            default: {
                EditorMusicEffect editorMusicEffect = (EditorMusicEffect) obj;

                sdkAdapter = ZenteToFragment.Companion;
                TimelineEffectsContainerView timelineEffectsContainerView2 = this.binding.timeline.v0.i;
                // A null effect is stored as well, so the container also redraws when nothing is
                // selected.
                timelineEffectsContainerView2.M = editorMusicEffect;
                Runnable redraw2 = timelineEffectsContainerView2.o0;
                timelineEffectsContainerView2.removeCallbacks(redraw2);
                timelineEffectsContainerView2.post(redraw2);
                EffectsAdapter timelineAdapter2 = fragment.getTimelineAdapter();
                fragment.getViewModel().getClass();
                MusicEffectType type;
                if (editorMusicEffect != null) {
                    type = editorMusicEffect.getType();
                } else {
                    type = null;
                }
                int mappedType;
                // A null effect maps to -1. That value, like any mapped value other than 1, 2 or
                // 3, gives an empty action list.
                if (type == null) {
                    mappedType = -1;
                } else {
                    mappedType = MusicEffectTypeMapping.$SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType[type.ordinal()];
                }
                // the first two types allow edit and delete, the third also equalizer effects, others nothing
                timelineAdapter2.updateSelection(mappedType != 1 && mappedType != 2
                        ? mappedType != 3 ? Fl.w_2.a : Fl.p_2.k(new EditorAction[]{new EffectsAction(), new EditAction(), new DeleteAction()})
                        : Fl.p_2.k(new EditorAction[]{new EditAction(), new DeleteAction()}));
                break;
            }
        }
        return El.C_2.a;
    }

    @Override
    public final Object a(Object obj) {
        return dispatch(obj);
    }
}
