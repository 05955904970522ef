/*
 * Builds the list of editing actions for the editor panel chosen by the stored type, or forwards a
 * state value, and posts the result to listOwner through its l method. Both entry points, a and
 * invoke, run the same switch on type. Types 0 to 6 turn the selected timeline item or video into
 * add, replace or edit, and delete actions, and whether each is enabled depends on what is
 * selected. Types 7 to 12 and the default pass music, export or one-shot values through,
 * converting some of them first. Each branch returns Unit.INSTANCE, so a caller cannot tell
 * whether anything was posted.
 */
package app.captions2;

import app.R;
import app.captions.ActionItem;
import app.captions.ActionItemBasic;
import app.captions.ActionItemIntBool;
import app.captions.BlurDeleteItem;
import app.captions.BlurEditItem;
import app.captions.CaptionAddAction;
import app.captions.CaptionDeleteAction;
import app.captions.CaptionEditAction;
import app.captions.DisabledFlagItem;
import app.captions.EnabledFlagItem;
import app.captions.EnabledTimelineSegment;
import app.captions.LowerThirdDeleteItem;
import app.captions.LowerThirdEditItem;
import app.captions.PlainItem;
import app.captions.StickerAddItem;
import app.captions.StickerDeleteItem;
import app.captions.StickerReplaceItem;
import app.captions.TimelineSegmentTypeA;
import app.dialog.OneShot;
import app.editor.music.MusicEffectState;
import app.effects.coroutine.AddColorAction;
import app.effects.coroutine.AddMaskAction;
import app.effects.coroutine.AddVisualAction;
import app.effects.coroutine.DeleteColorAction;
import app.effects.coroutine.DeleteMaskAction;
import app.effects.coroutine.DeleteVisualAction;
import app.effects.coroutine.EffectTypeAction;
import app.effects.coroutine.ReplaceColorAction;
import app.effects.coroutine.ReplaceMaskAction;
import app.effects.coroutine.ReplaceVisualAction;
import app.export.ExportIdle;
import app.export.ExportProgress;
import app.zenteto.MusicEditAction;
import app.common.kotlin.Intrinsics;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;
import editor.model.VideoRecordRange;
import effects.BlurEffect;
import effects.DrawEffect;
import effects.LowerThirdEffect;
import effects.StickerEffect;
import effects.timed.TimelineItem;
import effects.timed.VisualTimedEffectData;
import kotlin.Unit;
import collections.CollectionUtils;
import functions.Callback;
import java.util.List;
import result.Event;
import result.Success;

public final class EffectItemsLoader implements Callback, Tl.k_2 {

    /**
     * Receives every list or state value this loader produces. invoke reads it into a K_2 local,
     * so its type must be assignable to K_2.
     */
    public final androidx.lifecycle.N_2 listOwner;

    /**
     * type is fixed at construction, so an instance always serves the same panel. A different
     * panel needs its own loader.
     */
    public EffectItemsLoader(androidx.lifecycle.N_2 listOwner, int type) {
        this.type = type;
        this.listOwner = listOwner;
    }

    public final int type;

    /**
     * Delegates to invoke, so the Tl.k_2 path and the Callback path behave identically.
     */
    @Override
    public final Object a(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {

        // Selects the branch. Any value outside 0 to 12 falls to the default branch, which casts
        // the argument to OneShot.
        int kind = type;
        Unit unit = Unit.INSTANCE;

        androidx.lifecycle.K_2 liveData = listOwner;

        switch (kind) {
            case 0:
                TimelineItem it = (TimelineItem) obj;
                // Only visual timed effects get actions here. For any other item, including null,
                // nothing is posted.
                if (it instanceof VisualTimedEffectData) {
                    // The drawable type picks the action family: 0 gives color actions, 1 visual
                    // actions and 4 mask actions. Any other value posts nothing.
                    int drawableType = ((VisualEffectDrawable) ((VisualTimedEffectData) it).drawable).getType();
                    if (drawableType != 0) {
                        if (drawableType != 1) {
                            if (drawableType == 4) {
                                // The add action's enabled flag is left as its constructor sets
                                // it, while replace and delete are forced to true because an
                                // effect of this family is selected.
                                AddMaskAction add = new AddMaskAction(R.drawable.ic_action_add_mask, R.string.effect_action_add, 24);
                                ReplaceMaskAction replace = new ReplaceMaskAction(R.drawable.ic_action_replace, R.string.effect_action_replace, 8);
                                replace.enabled = true;
                                DeleteMaskAction delete = new DeleteMaskAction(R.drawable.ic_action_delete, R.string.effect_action_remove, 16);
                                delete.enabled = true;
                                // The array order fixes the display order of the list: add, then
                                // replace, then delete.
                                List list = CollectionUtils.asList(new EffectTypeAction[]{add, replace, delete});
                                liveData.l(list);
                            }
                        } else {

                            // Uses the same three-action layout as the mask branch, built from the
                            // visual classes. The trailing values 24, 8 and 16 are the same in all
                            // three families.
                            AddVisualAction add2 = new AddVisualAction(R.drawable.ic_action_add_visual, R.string.effect_action_add, 24);
                            ReplaceVisualAction replace2 = new ReplaceVisualAction(R.drawable.ic_action_replace, R.string.effect_action_replace, 8);
                            replace2.enabled = true;
                            DeleteVisualAction delete2 = new DeleteVisualAction(R.drawable.ic_action_delete, R.string.effect_action_remove, 16);
                            delete2.enabled = true;
                            List list2 = CollectionUtils.asList(new EffectTypeAction[]{add2, replace2, delete2});
                            liveData.l(list2);
                        }
                    } else {
                        // Drawable type 0 reaches this else branch, because the outer test is
                        // drawableType != 0.
                        AddColorAction add3 = new AddColorAction(R.drawable.ic_action_add_color, R.string.effect_action_add, 24);
                        ReplaceColorAction replace3 = new ReplaceColorAction(R.drawable.ic_action_replace, R.string.effect_action_replace, 8);
                        replace3.enabled = true;
                        DeleteColorAction delete3 = new DeleteColorAction(R.drawable.ic_action_delete, R.string.effect_action_remove, 16);
                        delete3.enabled = true;
                        List list3 = CollectionUtils.asList(new EffectTypeAction[]{add3, replace3, delete3});
                        liveData.l(list3);
                    }
                }
                return unit;
            case 1:
                TimelineItem it7 = (TimelineItem) obj;

                // A null or non-sticker item gives false. Add then stays available while replace
                // and delete are disabled; for example, a selected blur effect in the sticker
                // panel leaves only add active.
                boolean isSticker = it7 instanceof StickerEffect;
                StickerAddItem addItem = new StickerAddItem(R.drawable.ic_action_add_sticker, R.string.sticker_action_add, 5, true);
                // The selection flag goes to the constructor and is also written to enabled on the
                // next line. Keep the two in step when changing how enabling works.
                StickerReplaceItem replaceItem = new StickerReplaceItem(R.drawable.ic_action_replace, R.string.sticker_action_replace, 5, isSticker);
                replaceItem.enabled = isSticker;
                StickerDeleteItem deleteItem = new StickerDeleteItem(isSticker, R.drawable.ic_action_delete, R.string.effect_action_delete, R.color.action_icon_destructive, 5);
                deleteItem.enabled = isSticker;
                List actions = CollectionUtils.asList(new ActionItem[]{addItem, replaceItem, deleteItem});

                liveData.l(actions);

                return unit;
            case 2:
                TimelineItem it6 = (TimelineItem) obj;

                // Follows the same add, edit and delete pattern as stickers, keyed on BlurEffect.
                // The add item is always constructed with true.
                boolean blur = it6 instanceof BlurEffect;
                ActionItemIntBool intBool = new ActionItemIntBool(R.drawable.ic_action_add_blur, true);
                BlurEditItem blurEdit = new BlurEditItem(R.drawable.ic_action_edit_blur, blur);
                blurEdit.enabled = blur;
                BlurDeleteItem blurDelete = new BlurDeleteItem(blur, R.drawable.ic_action_delete, R.string.effect_action_delete, R.color.action_icon_destructive, 4);
                blurDelete.enabled = blur;
                List actions2 = CollectionUtils.asList(new ActionItem[]{intBool, blurEdit, blurDelete});

                liveData.l(actions2);

                return unit;


            case 3:
                TimelineItem it2 = (TimelineItem) obj;


                // Null is checked before d5_2.d is called, so an empty selection disables edit and
                // delete without calling it. Caption actions carry their flag in active rather
                // than enabled.
                boolean isCaption = it2 != null && d5_2.d(it2);

                CaptionAddAction add6 = new CaptionAddAction(R.drawable.ic_action_edit_text, R.string.captions_action_add, 0, true);
                CaptionEditAction edit = new CaptionEditAction(R.drawable.ic_action_edit, R.string.captions_action_edit, 0, isCaption);
                edit.active = isCaption;
                CaptionDeleteAction delete4 = new CaptionDeleteAction(isCaption, R.drawable.ic_action_delete, R.string.captions_action_delete, R.color.action_icon_destructive, 0);
                delete4.active = isCaption;
                List actions3 = CollectionUtils.asList(new ActionItem[]{add6, edit, delete4});

                liveData.l(actions3);

                return unit;

            case 4:
                TimelineItem it3 = (TimelineItem) obj;
                // The draw panel has only two actions. Add is always on; remove is enabled only
                // for a DrawEffect, and its flag is stored in firstItem.
                boolean isDraw = it3 instanceof DrawEffect;
                TimelineSegmentTypeA typeA = new TimelineSegmentTypeA(true, R.drawable.ic_action_add_segment, R.string.effect_action_add, R.color.white, 1);
                EnabledTimelineSegment segment = new EnabledTimelineSegment(isDraw, R.drawable.ic_action_delete, R.string.effect_action_remove, R.color.action_icon_destructive, 1);
                segment.firstItem = isDraw;
                List actions4 = CollectionUtils.asList(new ActionItem[]{typeA, segment});

                liveData.l(actions4);

                return unit;
            case 5:
                TimelineItem it4 = (TimelineItem) obj;
                // The lower-third panel follows the add, edit and delete pattern, keyed on
                // LowerThirdEffect.
                boolean isLowerThird = it4 instanceof LowerThirdEffect;
                ActionItemBasic basic = new ActionItemBasic(R.drawable.ic_action_add_lower_third, R.string.effect_action_add, 2, true);
                LowerThirdEditItem lowerThirdEdit = new LowerThirdEditItem(R.drawable.ic_action_edit, R.string.text_action_edit, 2, isLowerThird);
                lowerThirdEdit.enabled = isLowerThird;
                LowerThirdDeleteItem lowerThirdDelete = new LowerThirdDeleteItem(isLowerThird, R.drawable.ic_action_delete, R.string.effect_action_remove, R.color.action_icon_destructive, 2);
                lowerThirdDelete.enabled = isLowerThird;
                List actions5 = CollectionUtils.asList(new ActionItem[]{basic, lowerThirdEdit, lowerThirdDelete});

                liveData.l(actions5);

                return unit;
            case 6:
                // Here the argument is the selected video range rather than a timeline item, and
                // null means no video is selected.
                VideoRecordRange video = (VideoRecordRange) obj;

                // Face is forced to enabled and the preset item gets no flag, so only fit depends
                // on whether a video is present.
                DisabledFlagItem face = new DisabledFlagItem(R.drawable.ic_action_face, R.string.video_action_face, 7, (byte) 0);

                face.enabled = true;
                PlainItem plain = new PlainItem(R.drawable.ic_action_preset, R.string.video_action_preset, 7, (byte) 0);
                boolean fit = video != null;
                EnabledFlagItem enabledFlagItem = new EnabledFlagItem(fit, R.drawable.ic_action_delete, R.string.video_action_fit, R.color.action_icon_destructive, 7);
                enabledFlagItem.enabled = fit;
                List actions6 = CollectionUtils.asList(new ActionItem[]{face, plain, enabledFlagItem});
                liveData.l(actions6);
                return unit;
            case 7:
                MusicEditAction editAction = (MusicEditAction) obj;
                // The state is null-checked before it is forwarded unchanged.
                Intrinsics.checkNotNullParameter(editAction, "state");

                liveData.l(editAction);
                return unit;
            case 8:
                // Music state, export progress and export idle values are forwarded unchanged,
                // with only a cast.
                liveData.l((MusicEffectState) obj);
                return unit;
            case 9:
                EditorMusicEffect effect = (EditorMusicEffect) obj;
                // A null effect posts nothing. Otherwise its fade, its duration in ms and its
                // volume are copied, in that order, into a new MusicEffectState.
                if (effect != null) {
                    liveData.l(new MusicEffectState(effect.getFadeEffect(), effect.getEffectDurationMs(), effect.getVolume()));
                }
                return unit;
            case 10:
                liveData.l((ExportProgress) obj);
                return unit;
            case 11:
                liveData.l((ExportIdle) obj);
                return unit;
            case 12:
                Event event = (Event) obj;
                // Only Success events are posted, each wrapped in a OneShot around its value. Any
                // other Event is dropped.
                if (event instanceof Success) {
                    liveData.l(new OneShot(((Success) event).value));
                }
                return unit;
            default:
                // Any type not matched above lands here, and the argument must already be a
                // OneShot.
                liveData.l((OneShot) obj);
                return unit;
        }
    }
}
