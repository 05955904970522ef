/*
 * Base for view models with two helpers: one reports an add-effect event, the other copies video
 * ranges with a new volume.
 */
package app.effects.coroutine;

import analytics.AddEffectEvent;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseViewModel;

import editor.model.VideoRecordRange;

import kotlin.collections.CollectionsKt;

import tools.EditorTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class EffectListProcessor extends BaseViewModel {

    public final void sendTypedEvent(String label, EditorTool editorTool) {
        Intrinsics.checkNotNullParameter(editorTool, "type");
        // Lower-casing with Locale.ROOT keeps the event label the same on every device locale; for
        // example, a constant named TEXT becomes "text".
        String typeName = editorTool.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(typeName, "toLowerCase(...)");
        launchAction(new AddEffectEvent(label, typeName));
    }

    public static ArrayList withAdditionalVolume(List input, float videoVolume) {
        Intrinsics.checkNotNullParameter(input, "input");
        Iterable ranges = input;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        // One copy is made per input range, in the same order. Each copy is given videoVolume,
        // while the other arguments are the same fixed values for every element.
        for (VideoRecordRange it : (Iterable<VideoRecordRange>) ranges) {
            result.add(VideoRecordRange.copy(it, null, null, 0L, 0L, null, null, videoVolume, 49151));
        }
        return Fl.o_2.s0(result);
    }
}
