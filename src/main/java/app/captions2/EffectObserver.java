/*
 * An observer whose two kinds cast the owner and argument differently, so each kind must be built
 * with matching objects. For kind 0, a text effect is built from the TemplateEffect argument at
 * the editor's playback position. It is added to the playback timeline, the overlay list and the
 * content-change notification, and the result, possibly null, is reported through
 * onTextEffectChanged. For any other kind, the caption effect whose uuid equals the ParcelUuid
 * argument is found, selected, and its start time set as the caption segment time. On both paths
 * the observer first passes itself to the source's j method.
 */
package app.captions2;

import android.net.Uri;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.util.Size;

import androidx.lifecycle.K_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.P_2;
import animation.ResultObserver;
import app.captions.VevProcessor;
import app.editor.effects.EffectPlaybackSegment;
import app.editor.effects.EffectsManager;
import app.editor.effects.Timeline;
import app.editor.effects.TextEffectRepository;
import app.captions3.CaptionsEditorViewModel;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.veui.data.templates.TemplateEffect;
import com.fenriro.sdk.veui.data.templates.TemplateEffectParams;
import effects.CaptionEffect;
import effects.OverlayEffect2;
import app.dialog.OneShot;
import kotlin.jvm.internal.Intrinsics;
import app.effects.coroutine.EffectListProcessor;

import java.util.Iterator;

public final class EffectObserver implements P_2 {
    public final int kind;
    public final K_2 source;
    public final EffectListProcessor owner;
    /**
     * Holds a TemplateEffect for kind 0 and a ParcelUuid for any other kind.
     */
    public final Parcelable argument;

    public EffectObserver(O_2 liveData, EffectListProcessor effectListProcessor, Parcelable parcelable, int i) {
        this.kind = i;
        this.source = liveData;
        this.owner = effectListProcessor;
        this.argument = parcelable;
    }

    @Override // androidx.lifecycle.P_2
    public final void a(Object t) {
        switch (this.kind) {
            case 0:
                // This call comes before any other work, so it has already run if a later step
                // throws.
                this.source.j(this);
                Timeline update = (Timeline) t;
                EditorV2ViewModel editorV2ViewModel = (EditorV2ViewModel) this.owner;
                EffectsManager effectsManager = editorV2ViewModel.effectsController;
                TemplateEffect templateEffect = (TemplateEffect) this.argument;
                Size size = editorV2ViewModel.getPreferredVideoSize();
                // A Text effect with an empty path and Uri.EMPTY is used only to get a play range
                // at the current playback position. A null range means no effect is created.
                EffectPlaybackSegment effectPlaybackSegment = editorV2ViewModel.timelineManager.createPlayRangeParams(new Effect("Text", 2009, "", Uri.EMPTY, null, null, null, null, false, null), editorV2ViewModel.playbackPosition, null, null);
                TextEffectRepository textEffectRepository = effectsManager.textRepository;
                Intrinsics.checkNotNullParameter(templateEffect, "templateEffect");
                Intrinsics.checkNotNullParameter(size, "preferredVideoSize");
                String obj = "addTextEffect = " + templateEffect;
                Intrinsics.checkNotNullParameter(obj, "message");
                CaptionEffect captionEffect;
                // With no range, captionEffect stays null and the change callback below still
                // runs.
                if (effectPlaybackSegment == null) {
                    captionEffect = null;
                } else {
                    Integer effectStart = effectPlaybackSegment.effectStart;
                    Integer effectEnd = effectPlaybackSegment.effectEnd;
                    String name = templateEffect.getName();
                    String type = templateEffect.getType();
                    TemplateEffectParams params = templateEffect.getParams();
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(type, "type");
                    // The new template keeps the name, type and params but takes its start and end
                    // from the play range. A null name or type throws in the checks above.
                    captionEffect = textEffectRepository.createEffectFromTemplate(new TemplateEffect(name, type, effectStart, effectEnd, params), size, true);
                    // The repository may return null, and then none of the three registrations
                    // happen.
                    if (captionEffect != null) {
                        effectsManager.addPlaybackEffect(textEffectRepository.toTimelineItem(captionEffect, VevProcessor.timelineConfig), false);
                        effectsManager.overlayEffects.add(captionEffect);
                        // The notification is sent after the effect is in the playback list and in
                        // overlayEffects, and it covers the list returned for the new effect.
                        EffectsManager.notifyContentChanged$default(effectsManager, effectsManager.getEffectsList(Fl.p_2.j(captionEffect), true), true, false, false, 12);
                    }
                }
                // This runs on every kind 0 path, including the null-effect ones.
                editorV2ViewModel.onTextEffectChanged(captionEffect, null, false, false);
                return;
            default:
                ((ResultObserver) this.source).j(this);
                OneShot oneShot = (OneShot) t;
                CaptionsEditorViewModel captionsEditorViewModel = (CaptionsEditorViewModel) this.owner;
                // The search returns the first caption effect with a matching uuid. With no match,
                // nothing is selected and the segment time does not change.
                Iterator it = ((Iterable) CaptionsEditorViewModel.filterCaptionEffects(captionsEditorViewModel.getEffects())).iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (Intrinsics.areEqual(((OverlayEffect2) found).getUuid(), (ParcelUuid) this.argument)) {
                        break;
                    }
                }
                OverlayEffect2 overlayEffect = (OverlayEffect2) found;
                if (overlayEffect != null) {
                    captionsEditorViewModel.updateEffectSelection(overlayEffect);
                    // The start time is cast to int, keeping only its low 32 bits.
                    captionsEditorViewModel.setCaptionSegmentTime((int) overlayEffect.getStartOnTimelineMs());
                    return;
                }
                return;
        }
    }
}
