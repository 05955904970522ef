/*
 * Coroutine body with two jobs for a CaptionsEditorViewModel. Each call goes through l, which
 * builds a fresh instance with n and runs t on it. With classId 0, t merges the given effects into
 * the model, selects one and opens the captions panel. Otherwise t opens the editor on a fixed
 * effect set: it derives a caption style, resolves the effect named by initEffectData, records the
 * list as the initial state, and registers blur and sticker effects with the renderer and
 * repository. Neither path suspends, and both return the same value.
 */
package app.captions3;

import animation.ResultObserver;

import app.captions.ObserverAdapter;
import app.captions.state.CaptionStyle;
import app.captions.state.PanelState;

import app.dialog.Alignment;
import app.dialog.AlignmentLookup;
import app.dialog.OneShot;

import app.editor.SelectEffectTask;
import app.editor.effects.EditorEffectsRepository;

import app.gallery.model.TextStyle;

import app.overlay.BitmapEffect;
import app.overlay.blend.BlendMode;

import app.ui.effects.ShowNothing;

import app.video.FrameTimeline;
import app.video.model.TimelinePosition;

import effects.BlurEffect;
import effects.CaptionEffect;
import effects.OverlayEffect2;
import effects.StickerEffect;

import effects.timed.VisualTimedEffectData;

import El.C_2;

import android.graphics.Bitmap;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.lifecycle.K_2;
import androidx.lifecycle.N_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.e0_2;

import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectCorners;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;


// classId 0 appends generated captions, any other value applies the initial effects to the editor
public final class CaptionsUpdateLambda extends Ll.InteropSuspendLambda implements Tl.n_2 {
    /**
     * Copied into each instance that n builds, so the branch chosen at construction carries over
     * to every copy.
     */
    public final int classId;
    public final CaptionsEditorViewModel viewModel;
    /**
     * The list both branches read. Branch 1 also hands this same list to setEffects and keeps
     * Fl.o_2.q0 of it as initialEffects.
     */
    public final ArrayList effects;

    public CaptionsUpdateLambda(CaptionsEditorViewModel captionsEditorViewModel, ArrayList arrayList, Jl.InteropContinuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.viewModel = captionsEditorViewModel;
        this.effects = arrayList;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((CaptionsUpdateLambda) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).t(C_2.a);
            default:
                return ((CaptionsUpdateLambda) n((Jl.InteropContinuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).t(C_2.a);
        }
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation continuation, Object obj) {
        switch (this.classId) {
            case 0:
                return new CaptionsUpdateLambda(this.viewModel, this.effects, continuation, 0);
            default:
                return new CaptionsUpdateLambda(this.viewModel, this.effects, continuation, 1);
        }
    }

    @Override
    public final Object t(Object obj) {
        int classId = this.classId;
        C_2 unit = C_2.a;
        ArrayList effects = this.effects;
        CaptionsEditorViewModel viewModel = this.viewModel;
        switch (classId) {
            case 0:
                {
                    Kl.CoroutineSingletons suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                    H4_2.j(obj);
                    // With an empty list neither the model's effects nor its selection change, but
                    // the log, index reset and panel switch still happen.
                    if (!effects.isEmpty()) {
                        viewModel.setEffects(Fl.o_2.a0((Collection) viewModel.getEffects(), effects), false);
                        // The selected effect comes from the passed list, not from the merged
                        // model list.
                        viewModel.selectEffect((OverlayEffect2) Fl.o_2.R(effects));
                    }
                    Log.d("CaptionsProcessor", "Captions added");
                    // Index 0 is set even when nothing was added.
                    viewModel.setSelectedIndex(0);
                    viewModel.setPanelState(PanelState.CAPTIONS);
                    viewModel.setCaptionsVisible(true);
                    return unit;
                }
            default:
                {
                    Kl.CoroutineSingletons suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                    H4_2.j(obj);
                    Iterator iterator = effects.iterator();
                    Object next;
                    // Scans for the first effect accepted by d5_2.c; if none passes, next ends as
                    // null and no style is derived. The cast below relies on any accepted effect
                    // being a CaptionEffect.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!d5_2.c((OverlayEffect2) next));
                    CaptionEffect captionEffect = (CaptionEffect) next;
                    CaptionStyle captionStyle;
                    if (captionEffect == null) {
                        captionStyle = null;
                    } else {
                        TextStyle textStyle = captionEffect.textStyle;
                        // The editor session moves to the caption's startMs before the style is
                        // built from the same value.
                        viewModel.editorSession.seekTo(textStyle.startMs);
                        AlignmentLookup alignmentLookup = Alignment.Companion;
                        int alignmentId = textStyle.alignmentId;
                        alignmentLookup.getClass();
                        Alignment alignment = AlignmentLookup.fromIndex(alignmentId);
                        String fontId = textStyle.fontId;
                        boolean useBackground = textStyle.useBackground;
                        // The colour comes from the background when useBackground is set,
                        // otherwise from the text: useBackground true with backgroundColor B and
                        // textColor T gives B.
                        int color = useBackground ? textStyle.backgroundColor : textStyle.textColor;
                        long startMs = textStyle.startMs;
                        captionStyle = new CaptionStyle(alignment, fontId, useBackground, color, startMs);
                    }
                    // Also called with null when no caption effect was found.
                    viewModel.onStyleChanged(captionStyle);
                    ObjectEffectData initEffectData = viewModel.initEffectData;
                    // initEffectData must be assigned before this branch runs; otherwise Ul.l.k is
                    // given the field name and the branch ends by throwing.
                    if (initEffectData == null) {
                        Ul.l.k("initEffectData");
                        throw null;
                    }
                    ParcelUuid uuid = initEffectData.uuid;
                    handled: {
                        // With a uuid, selection is deferred to SelectEffectTask once the mediator
                        // emits; without one, the effect type alone decides whether ShowNothing is
                        // posted.
                        if (uuid != null) {
                            // wait until both the effects and the thumbnails are loaded
                            EffectsMediatorLiveData mediator = new EffectsMediatorLiveData();
                            mediator.effects = Fl.w_2.a;
                            O_2 effectsLiveData = viewModel.effectsLiveData;
                            EffectsObserver effectsObserver = new EffectsObserver(mediator, 0);
                            // Both sources feed the same mediator, so the combined event can fire
                            // no matter which source delivers first.
                            mediator.m(effectsLiveData, new ObserverAdapter(11, effectsObserver));
                            N_2 thumbsLiveData = e0_2.g(viewModel.thumbsFlow);
                            EffectsObserver thumbsObserver = new EffectsObserver(mediator, 1);
                            mediator.m(thumbsLiveData, new ObserverAdapter(11, thumbsObserver));
                            ResultObserver resultObserver = E_2.a(mediator);
                            // SelectEffectTask receives the observer built from the mediator, the
                            // model and the uuid.
                            resultObserver.f(new SelectEffectTask(resultObserver, viewModel, uuid, 1));
                        } else {
                            if (initEffectData == null) {
                                Ul.l.k("initEffectData");
                                throw null;
                            }
                            Class type = initEffectData.type;
                            // Leaving this block normally or through break notFound posts
                            // ShowNothing, while break handled skips it. For type BlurEffect,
                            // effects [caption, blur] breaks handled; [caption] alone or an empty
                            // list posts ShowNothing. Any other type always posts it.
                            notFound: {
                                if (Ul.l.a(type, BlurEffect.class)) {
                                    if (!effects.isEmpty()) {
                                        Iterator effectIterator = effects.iterator();
                                        do {
                                            if (!effectIterator.hasNext()) {
                                                break notFound;
                                            }
                                        } while (!((OverlayEffect2) effectIterator.next() instanceof BlurEffect));
                                        break handled;
                                    }
                                } else if (Ul.l.a(type, CaptionEffect.class)) {
                                    // In autoCaptionsMode a caption effect counts as present when
                                    // d5_2.c accepts it; otherwise only a CaptionEffect instance
                                    // counts.
                                    if (viewModel.autoCaptionsMode) {
                                        if (!effects.isEmpty()) {
                                            Iterator effectIterator = effects.iterator();
                                            do {
                                                if (!effectIterator.hasNext()) {
                                                    break notFound;
                                                }
                                            } while (!d5_2.c((OverlayEffect2) effectIterator.next()));
                                            break handled;
                                        }
                                    } else if (!effects.isEmpty()) {
                                        Iterator effectIterator = effects.iterator();
                                        do {
                                            if (!effectIterator.hasNext()) {
                                                break notFound;
                                            }
                                        } while (!((OverlayEffect2) effectIterator.next() instanceof CaptionEffect));
                                        break handled;
                                    }
                                }
                            }
                            K_2 screenEventLiveData = viewModel.screenEventLiveData;
                            ShowNothing showNothing = ShowNothing.INSTANCE;
                            screenEventLiveData.l(new OneShot(showNothing));
                        }
                    }
                    // initialEffects and its snapshot are recorded before setEffects, capturing
                    // the set the editor opened with.
                    viewModel.initialEffectsSnapshot = CaptionsEditorViewModel.snapshotOf(viewModel.initialEffects = Fl.o_2.q0(effects));
                    viewModel.setEffects(effects, false);
                    ArrayList blurEffects = new ArrayList<>();
                    for (Object item : effects) {
                        if (item instanceof BlurEffect) {
                            blurEffects.add(item);
                        }
                    }
                    for (BlurEffect blurEffect : (ArrayList<BlurEffect>) blurEffects) {
                        // Hidden blur effects stay in the effects list but get no addBlurEffect
                        // call.
                        if (!blurEffect.hidden) {
                            viewModel.addBlurEffect(blurEffect.uuid, blurEffect.area, blurEffect.strength);
                        }
                    }
                    ArrayList stickerEffects = new ArrayList<>();
                    for (Object item : effects) {
                        if (item instanceof StickerEffect) {
                            stickerEffects.add(item);
                        }
                    }
                    for (StickerEffect stickerEffect : (ArrayList<StickerEffect>) stickerEffects) {
                        // params goes to ObjectEffectCorners.f together with the sticker's
                        // position, size, scale, rotation and previewSize before the BitmapEffect
                        // is built from it.
                        RectParams params = new RectParams();
                        ObjectEffectCoordinatesParams coordinates = stickerEffect.coordinates;
                        ObjectEffectCorners.f(params, coordinates.getX(), coordinates.getY(), coordinates.getWidth(), coordinates.getHeight(), coordinates.getScale(),
                                coordinates.getRotation(), viewModel.previewSize);
                        EditorEffectsRepository repository = viewModel.effectsRepository;
                        ParcelUuid stickerUuid = stickerEffect.uuid;
                        UUID removedUuid = stickerUuid.getUuid();
                        Ul.l.e(removedUuid, "getUuid(...)");
                        // The existing repository entry for this uuid is removed before the
                        // rebuilt bitmap effect is added under the same uuid.
                        repository.removeEffect(removedUuid);
                        UUID effectUuid = stickerUuid.getUuid();
                        Ul.l.e(effectUuid, "getUuid(...)");
                        Bitmap bitmap = stickerEffect.bitmap;
                        int drawOrder = stickerEffect.drawOrder;
                        BlendMode blendMode = BlendMode.NORMAL;
                        BitmapEffect bitmapEffect = new BitmapEffect(effectUuid, bitmap, params, drawOrder);
                        // start and duration are narrowed to int, and end is their sum: start 1000
                        // and duration 2500 give end 3500. Both ends are then mapped to timeline
                        // positions.
                        int start = (int) stickerEffect.start;
                        int duration = (int) stickerEffect.duration;
                        FrameTimeline timeline = viewModel.timeline;
                        TimelinePosition startPosition = timeline.positionAt(start);
                        int end = duration + start;
                        TimelinePosition endPosition = timeline.positionAt(end);
                        repository.addEffect(new VisualTimedEffectData(bitmapEffect, startPosition, start, endPosition, end, 0, null, null, false, null, 2016));
                    }
                    return unit;
                }
        }
    }
}
