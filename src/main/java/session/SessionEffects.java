package session;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.dispatch6.SerializableDrawEffect;
import app.dispatch6.SerializableEditorEffects;
import app.dispatch6.SerializableLowerThirdEffect;
import app.dispatch6.SerializableStickerEffect;
import app.dispatch6.SerializableTextEffect;
import app.editor.effects.EditorEffects;

import effects.CaptionEffect;
import effects.DrawEffect;
import effects.LowerThirdEffect;
import effects.StickerEffect;
import effects.timed.TimelineItem;

import java.util.ArrayList;
import java.util.List;

/** The object effects of a saved editor session, rebuilt for the editor. */
public final class SessionEffects {
    private SessionEffects() {
    }

    /**
     * The saved stickers, drawings, lower thirds and texts as timeline items, in their saved
     * order, their bitmaps read back from the files they were saved to (null where a file is
     * gone). Blur effects are not among them: the editor rebuilds those for its video size. A
     * restored text keeps no video duration (0).
     */
    public static List<TimelineItem> restore(SerializableEditorEffects params, EditorEffects providers) {
        ArrayList<TimelineItem> restored = new ArrayList<>();
        for (Object saved : params.objects) {
            if (saved instanceof SerializableStickerEffect) {
                SerializableStickerEffect sticker = (SerializableStickerEffect) saved;
                restored.add(new StickerEffect(sticker.timelineIndex, sticker.startOnTimelineMs, sticker.effectDurationMs,
                        sticker.creationTimestampMs, sticker.uri, sticker.uuid, sticker.coordinatesParams, sticker.title,
                        sticker.hiResUrl, sticker.isHiRes));
            } else if (saved instanceof SerializableDrawEffect) {
                SerializableDrawEffect draw = (SerializableDrawEffect) saved;
                restored.add(new DrawEffect(draw.uuid, draw.startOnTimelineMs, draw.effectDurationMs, draw.timelineIndex,
                        draw.coordinatesParams, draw.creationTimestampMs, readBitmap(draw.bitmapUri)));
            } else if (saved instanceof SerializableLowerThirdEffect) {
                SerializableLowerThirdEffect lowerThird = (SerializableLowerThirdEffect) saved;
                restored.add(new LowerThirdEffect(lowerThird.uuid, lowerThird.startOnTimelineMs, lowerThird.effectDurationMs,
                        lowerThird.timelineIndex, lowerThird.coordinatesParams, lowerThird.creationTimestampMs,
                        readBitmap(lowerThird.bitmapUri), lowerThird.data));
            } else if (saved instanceof SerializableTextEffect) {
                SerializableTextEffect text = (SerializableTextEffect) saved;
                restored.add(new CaptionEffect(text.uuid, text.startOnTimelineMs, text.effectDurationMs, text.timelineIndex,
                        text.coordinatesParams, text.creationTimestampMs, text.appearanceParams, readBitmap(text.bitmapUri), 0L));
            }
        }
        return restored;
    }

    /**
     * The composable that app.sheet.content.ComposeActionLambda kind 2 restarts with the state,
     * the enabled flag and two ints. Nothing in the tree constructs that kind and what it drew is
     * not in the tree, so it draws nothing.
     */
    public static void show(flow.EffectsViewState state, boolean enabled, int offset, int size,
            androidx.compose.runtime.Composer composer, int changed) {
    }

    private static Bitmap readBitmap(Uri uri) {
        return uri == null || uri.getPath() == null ? null : BitmapFactory.decodeFile(uri.getPath());
    }
}
