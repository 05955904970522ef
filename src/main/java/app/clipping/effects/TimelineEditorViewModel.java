package app.clipping.effects;

import android.content.Context;
import android.os.ParcelUuid;
import android.util.Size;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModelKt;

import app.camera.config2.ConfigSnapshot;
import app.core3.AspectRatioProvider;
import app.core3.VibrationHelper;
import app.dispatch6.EditorSession;
import app.editor.effects.AspectRatioDefaults;
import app.editor.effects.DefaultVariant;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.EmptyVariant;
import app.editor.effects.OverlayState;
import app.editor.effects.ThumbnailHandlerCache;
import app.effects.coroutine.TimelineBaseViewModel;
import app.mask.render.MaskRendererFactory;
import app.media2.TimeFormat;
import app.player.PlayerFactory;
import app.video.export.ImageFileWriter;

import com.fenriro.sdk.veui.domain.effects.ObjectEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import dialog.AlertDialogKt;

import editor.ObjectEditorConfig;
import editor.model.OutputSizeCalculator;

import effects.BlurEffect;
import effects.OverlayEffect2;
import effects.timed.TimelineItem;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Dispatchers;

import pane.PaneState;
import scaling.ScaleType;

import java.util.ArrayList;
import java.util.List;
import app.R;

/**
 * The view model of the blur (pixelation) timeline editor, app.clipping.effects.TimelineEditorFragment:
 * the effects of the session on a timeline of up to maxTimelineIndex rows, of which the blurs are
 * edited. The session's effects are loaded when it is made; the square and circle buttons add a
 * blur at the playhead, the delete button takes the selected one off; savedEffects are the effects
 * as loaded, which a reset puts back and which the close request compares with the current ones.
 */
public final class TimelineEditorViewModel extends TimelineBaseViewModel {
    /** The least room (ms) after the playhead a new effect needs. */
    public static final long MIN_FREE_RANGE_MS = 100L;

    public final Context context;
    /** Builds the reset-effects dialog. */
    public final AlertDialogKt dialogResources;
    /** The effect the editor was opened on, or null. */
    public ParcelUuid effectUuid;
    /** The effects as loaded from the session (TimelineEffectsLoader). */
    public List savedEffects = EmptyList.INSTANCE;
    /** A close request (OneShot of Boolean): the back button and the playback controls' cancel. */
    public final O_2 closeEvent = new O_2();
    /** Effect events for the user (OneShot of OverlayState). */
    public final O_2 effectEventLiveData = new O_2();
    /** The board's viewport. */
    public final O_2 playStateLiveData = new O_2();
    private int maxTimelineIndex = 2;

    /** Koin's viewModel definition (ServiceDefinitions case 6) builds it in this order. */
    public TimelineEditorViewModel(Context context, PlayerFactory playerFactory, MaskRendererFactory maskRendererFactory, EditorEffectsRepository editorEffectsRepository, OutputSizeCalculator outputSizeCalculator, VibrationHelper vibrationHelper, TimeFormat timeFormat, EditorSession editorSession, ConfigSnapshot configSnapshot, ScaleType scaleType, AspectRatioProvider aspectRatioProvider, AspectRatioDefaults aspectRatioDefaults, ObjectEditorConfig objectEditorConfig, AlertDialogKt dialogResources, PaneState paneState, ThumbnailHandlerCache thumbnailHandlerCache, ImageFileWriter imageFileWriter) {
        super(context, playerFactory, maskRendererFactory, editorEffectsRepository, editorSession, outputSizeCalculator, vibrationHelper, timeFormat, configSnapshot, scaleType, aspectRatioProvider, aspectRatioDefaults, thumbnailHandlerCache);
        this.context = context;
        this.dialogResources = dialogResources;
        // The session's effects are loaded off the main thread and put on the timeline on it.
        on.C_2.z(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new TimelineEffectsLoader(this, 0), 2);
    }

    @Override
    public int getMaxTimelineIndex() {
        return maxTimelineIndex;
    }

    public void setMaxTimelineIndex(int maxTimelineIndex) {
        this.maxTimelineIndex = maxTimelineIndex;
    }

    @Override
    public String getSessionKey() {
        return "TimelineEditorViewModel";
    }

    /** No rows are dropped, so the list stays as it is. */
    @Override
    public ArrayList buildEffectList(int top, List list) {
        return new ArrayList(list);
    }

    /**
     * null when a new effect fits at the playhead; EmptyVariant when less than MIN_FREE_RANGE_MS is
     * left after it, DefaultVariant when every row is taken there.
     */
    @Override
    public OverlayState getTimelineState() {
        Integer position = (Integer) positionLiveData.getValue();
        long positionMs = position != null ? position.longValue() : 0L;
        if (getVideoDuration() - positionMs < MIN_FREE_RANGE_MS) {
            return EmptyVariant.INSTANCE;
        }
        if (getOccupiedTimelines(positionMs, MIN_FREE_RANGE_MS, getEffects()).isEmpty()) {
            return DefaultVariant.INSTANCE;
        }
        return null;
    }

    /** Only editable effects have files of their own to delete. */
    @Override
    public boolean isEffectAllowed(TimelineItem timelineItem) {
        return timelineItem.getEditable();
    }

    @Override
    public void onEffectSelected(TimelineItem timelineItem) {
        selectEffect(timelineItem);
    }

    /** The pause button and a resumed screen: playback stops. */
    public void pauseClick() {
        setPlayState(false, false);
    }

    /** The play button: plays or pauses. */
    public void play() {
        togglePlayState();
    }

    /**
     * Adds a blur of shape at the playhead, on the first free row, up to the next effect of that row
     * (or the end of the video), and selects it.
     */
    public void setShape(ObjectEffect.BlurEffect.ShapeType shape) {
        Integer position = (Integer) positionLiveData.getValue();
        long startMs = position != null ? position.longValue() : 0L;
        List effects = getEffects();
        Integer row = findFirstTimelineIndex(startMs, MIN_FREE_RANGE_MS, effects);
        if (row == null) {
            return;
        }
        long durationMs = findNextStart(row, startMs, getVideoDuration() - startMs);
        ArrayList existingBlurs = new ArrayList();
        for (Object effect : effects) {
            if (effect instanceof BlurEffect) {
                existingBlurs.add(effect);
            }
        }
        Size size = getAspectSize();
        BlurEffect blur = r7_2.l(shape, context, startMs, size, row, durationMs, existingBlurs, false, context.getResources().getDimensionPixelSize(R.dimen.editor_controller_size));
        addEffect(blur);
        selectEffect(blur);
    }

    /** Puts effect on the timeline unless an effect of its uuid is there already. */
    public void addEffect(OverlayEffect2 effect) {
        List effects = getEffects();
        for (Object current : effects) {
            if (((TimelineItem) current).getUuid().equals(effect.getUuid())) {
                return;
            }
        }
        ArrayList updated = new ArrayList(effects);
        updated.add(effect);
        updateEffects(updated, false);
    }
}
