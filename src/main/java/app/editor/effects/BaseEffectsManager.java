/*
 * Shared base for editor effect managers: it turns effect sources into checkable lists and tracks
 * the currently selected timeline item. Color lists come from the AR effects state of
 * arEffectsSource, headed by noneColorEffect. Visual lists come from the lazily built defaults of
 * effectsFlow. Both notify methods wrap their list, a title string and pending effect data in a
 * CheckableEffectsBundle and hand it to effectsLiveData. selectEffect and getSelectedEffect work
 * on selectedEffectLiveData, and applyCoordinatesParams is a static helper that copies an overlay
 * effect with new coordinates.
 */
package app.editor.effects;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.editor4.BeautyBackgroundEffectsViewModel;
import effects.BlurEffect;
import effects.CaptionEffect;
import effects.DrawEffect;
import effects.LowerThirdEffect;
import effects.OverlayEffect2;
import effects.StickerEffect;
import effects.timed.CheckableEffectsBundle;
import effects.timed.TimelineItem;
import effects.timed.VisualTimedEffectData;
import app.captions.EditorTool;

import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.BlurMasks;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.editor.effects.CaptionGroupCoordinates;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEffectsManager {
    public final BeautyBackgroundEffectsViewModel arEffectsSource;
    public final Context context;
    public final EditorEffects config;
    public final DefaultEffectProvider effectsFlow;
    public final TextEffectRepository effectsStore;
    public final EffectsHolder resourceProvider;
    public final androidx.lifecycle.O_2 effectsLiveData;
    public final EditableEffectBundle stateHolder;
    /**
     * These placeholder entries have an empty uri string and Uri.EMPTY and are built once per
     * manager from string resources. noneColorEffect is always the first color item.
     */
    public final Effect noneColorEffect;
    public final Effect noneVisualEffect;
    public final androidx.lifecycle.O_2 selectedEffectLiveData;
    /** The text store and its text entry, under the names the template editor reads. */
    public final TextEffectRepository textRepository;
    public final EditableEffectBundle textState;

    public BaseEffectsManager(EditorEffects config, Context context, BeautyBackgroundEffectsViewModel arEffectsSource, DefaultEffectProvider effectsFlow, TextEffectRepository effectsStore, EffectsHolder resourceProvider, ColorEffectFactory colorEffectFactory) {
        this.config = config;
        this.context = context;
        this.arEffectsSource = arEffectsSource;
        this.effectsFlow = effectsFlow;
        this.effectsStore = effectsStore;
        this.resourceProvider = resourceProvider;
        this.noneColorEffect = new Effect(context.getString(2131952013), 1000, "", Uri.EMPTY, null, null, null, null, false, null);
        this.noneVisualEffect = new Effect(context.getString(2131952012), 1001, "", Uri.EMPTY, null, null, null, null, false, null);
        // stateHolder and textState are the same bundle object taken from effectsStore, and
        // textRepository is effectsStore itself, so changes made through either name are shared.
        this.stateHolder = effectsStore.bundle;
        this.textRepository = effectsStore;
        this.textState = this.stateHolder;
        this.effectsLiveData = new androidx.lifecycle.O_2();
        this.selectedEffectLiveData = new androidx.lifecycle.O_2(null);
    }

    /**
     * Returns a copy of the effect that carries params as its coordinates and the current time as
     * a fresh time stamp. It returns null when the effect is none of the five listed types.
     */
    public static OverlayEffect2 applyCoordinatesParams(OverlayEffect2 effect, ObjectEffectCoordinatesParams params) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (effect instanceof CaptionEffect) {
            ObjectEffectCoordinatesParams adjustedParams = params;
            // For captions, when d5_2.c accepts the effect, the new params are first passed
            // through CaptionGroupCoordinates.a together with the caption's current coordinates.
            if (d5_2.c(effect)) {
                adjustedParams = CaptionGroupCoordinates.a(effect, ((CaptionEffect) effect).coordinatesParams, params);
            }
            return CaptionEffect.copy$default((CaptionEffect) effect, null, 0L, 0L, 0, adjustedParams, System.currentTimeMillis(), null, null, 463);
        } else if (effect instanceof DrawEffect) {
            return DrawEffect.copy((DrawEffect) effect, 0L, 0L, 0, params, System.currentTimeMillis(), 79);
        } else if (effect instanceof LowerThirdEffect) {
            return LowerThirdEffect.copy((LowerThirdEffect) effect, 0L, 0L, 0, params, System.currentTimeMillis(), 207);
        } else if (effect instanceof StickerEffect) {
            return StickerEffect.copy((StickerEffect) effect, null, 0L, 0L, 0, params, System.currentTimeMillis(), null, false, null, null, 975);
        } else if (effect instanceof BlurEffect) {
            BlurEffect copy = BlurEffect.copy((BlurEffect) effect, 0L, 0L, 0, params, System.currentTimeMillis(), false, 4047);
            // BlurMasks.c runs on the copy's mask bitmap, coordinates and type only after the copy
            // exists, so it receives the updated coordinatesParams.
            BlurMasks.c(copy.maskBitmap, copy.coordinatesParams, copy.type);
            return copy;
        }
        return null;
    }

    /**
     * Builds Effect entries from the current AR effects state; a null state yields an empty list.
     * Only each item's inner ArEffect is read, not its checked flag.
     */
    public final List<Effect> mapArEffects() {
        Object obj;
        Uri defaultIfEmpty;
        List list = (List) this.arEffectsSource.getEffectsState().d();
        if (list != null) {
            Iterable iterable = list;
            ArrayList destination = new ArrayList();
            for (CheckableArEffect it : (Iterable<CheckableArEffect>) iterable) {
                // A uri that Uri.parse rejects becomes Uri.EMPTY, and any entry whose uri is
                // Uri.EMPTY is dropped below, so one bad entry does not abort the whole list.
                try {
                    defaultIfEmpty = Uri.parse(it.getArEffect().getUri());
                } catch (Throwable th) {
                    defaultIfEmpty = Uri.EMPTY;
                }
                boolean isEmpty = Intrinsics.areEqual(defaultIfEmpty, Uri.EMPTY);
                if (!isEmpty) {
                    String name = it.getArEffect().getName();
                    int typeId = it.getArEffect().getTypeId();
                    String uri = it.getArEffect().getUri();
                    String preview = it.getArEffect().getPreview();
                    // The preview string is parsed only when present; a null preview gives a null
                    // preview Uri.
                    obj = new Effect(name, typeId, uri, defaultIfEmpty, preview != null ? Uri.parse(preview) : null, null, null, null, false, null);
                } else {
                    obj = null;
                }
                if (obj != null) {
                    destination.add(obj);
                }
            }
            return destination;
        }
        return (List) EmptyList.INSTANCE;
    }

    public final TimelineItem getSelectedEffect() {
        return (TimelineItem) this.selectedEffectLiveData.d();
    }

    /**
     * Rebuilds the color list as noneColorEffect followed by the mapped AR effects and lets r7_2.x
     * combine it with checkedUri. It then passes a bundle titled with the COLORS tool string to
     * effectsLiveData.l, with effectData carried unchanged in the bundle.
     */
    public final void notifyColorEffectsChanged(Uri checkedUri, TimelineItem effectData) {
        Intrinsics.checkNotNullParameter(checkedUri, "checkedUri");

        final String message = "notifyColorEffectsChanges checked = " + checkedUri;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("BaseEffectsManager", message);
        List colorItems = CollectionsKt.plus((Collection) CollectionsKt.listOf(this.noneColorEffect), (Iterable) mapArEffects());

        int i = EditorTool.COLORS.getStringRes();
        String string = this.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        List items = colorItems;
        List checkableItems = r7_2.x(checkedUri, items);
        CheckableEffectsBundle mode = new CheckableEffectsBundle(checkableItems, string, effectData);
        this.effectsLiveData.l(mode);
    }

    public final void notifyVisualEffectsChanged(Uri previewUri, VisualTimedEffectData pendingEffectData) {
        Object obj;
        Intrinsics.checkNotNullParameter(previewUri, "previewUri");

        int i = EditorTool.VISUAL.getStringRes();
        String string = this.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        // Reading the Lazy computes the default list on first access; a null list gives an empty
        // item list rather than an error.
        List effects = (List) ((Lazy) this.effectsFlow.lazyDefault).getValue();
        if (effects != null) {
            Iterable iterable = effects;
            // Unlike the color list, no none entry is added here. Each default effect is wrapped
            // as checked when its preview Uri equals previewUri, so two effects sharing that
            // preview are both checked, and an effect with a null preview never is.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (Object item : iterable) {
                boolean isSelected = Intrinsics.areEqual(((Effect) item).getPreviewUri(), previewUri);
                destination.add(new CheckableEffect((Effect) item, isSelected, false));
            }
            obj = destination;
        } else {
            obj = EmptyList.INSTANCE;
        }
        List visualItems = (List) obj;

        CheckableEffectsBundle mode = new CheckableEffectsBundle(visualItems, string, pendingEffectData);
        this.effectsLiveData.l(mode);
    }

    /**
     * The log line includes r7_2.o of the effect only when one is given. immediate chooses between
     * the l and i calls on selectedEffectLiveData, and a null effect is passed on as is.
     */
    public final void selectEffect(TimelineItem effect, boolean immediate) {
        final String message = "Select effect immediately = " + immediate + ", " + (effect != null ? r7_2.o(effect) : null);
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("BaseEffectsManager", message);
        if (immediate) {
            this.selectedEffectLiveData.l(effect);
        } else {
            this.selectedEffectLiveData.i(effect);
        }
    }
}
