/*
 * Runs one of the template editor fragment's one-argument callbacks, chosen by caseIndex. Index 0
 * opens the trim sheet for a video, 1 reloads template effects, 2 selects a text color index and 3
 * seeks the player for a thumbnail. Index 4 opens or refreshes the effects sheet, 5 updates the
 * board view from player viewport data, 6 styles the caption text field, 7 and 8 submit adapter
 * lists, 9 dispatches back and 10 toggles playback. Any other index gathers the effects and starts
 * export. Each branch casts its argument to the type it needs, works through the fragment and its
 * view model, and returns Unit.
 */
package template.editor;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import app.core4.SettingsHandler;

import app.captions.ExportViewModel;
import app.captions.PlayerViewPortParams;

import effects.timed.CheckableEffectsBundle;
import effects.timed.EffectStacks;
import effects.timed.VisualTimedEffectData;

import app.account.ui.EffectUiUtils;

import functions.FragmentMethodReference;


import app.editor4.ImageLoader;

import app.core2.VideoPlaylistMapper;

import editor.model.TimedVideo;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;

import app.video2.VideoPlayer;

import app.captions2.BottomSheetFactory;
import app.captions2.EditorDismissListener;
import app.captions2.EffectsSheetCallback;
import app.captions2.EffectsBottomSheet;
import app.captions2.VideoTrimBottomSheet;

import app.editor.effects.TemplateEffectsManager;
import app.editor.effects.TemplateEffectsState;
import app.editor.effects.TextEffectRepository;
import app.editor.effects.TextStyle;

import effects.CaptionEffect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TemplateEditorActions implements Function1<Object, Object> {
    // Selects which of the fragment's callbacks this instance runs.
    public final int caseIndex;
    public final TemplateEditorFragment2 fragment;

    public TemplateEditorActions(TemplateEditorFragment2 fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both stay null unless case 4 fills them; a null effectsSheet there skips all of the
        // later sheet setup.
        Integer typeId = null;
        EffectsBottomSheet effectsSheet = null;
        TemplateEditorFragment2 fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                TimedVideo video = (TimedVideo) obj;
                // A null video does nothing, and no sheet is opened while a trim fragment is
                // already visible, so repeated calls do not stack sheets.
                if (video != null) {
                    Fragment trimFragment = fragment.getTrimFragment();
                    if (trimFragment == null || !trimFragment.isVisible()) {
                        fragment.animateSurface(true);
                        Pair[] args = new Pair[3];
                        int maxHeight = fragment.getAvailableHeight();
                        VideoRecordRange videoRecord = video.video;
                        // The video's positionMs is the value the sheet receives under
                        // EXTRA_LIMIT_DURATION, next to the available height and the video record.
                        long limitDurationMs = video.positionMs;
                        VideoTrimBottomSheet videoTrimBottomSheet = new VideoTrimBottomSheet();
                        args[0] = new Pair<>("MAX_HEIGHT", maxHeight);
                        args[1] = new Pair<>("EXTRA_VIDEO", videoRecord);
                        args[2] = new Pair<>("EXTRA_LIMIT_DURATION", limitDurationMs);
                        videoTrimBottomSheet.D0(h6_2.b(args));
                        // Touches the sheet hands to touchHandler go to the fragment's
                        // handleOutsideMotionEvent.
                        videoTrimBottomSheet.touchHandler = new FragmentMethodReference(1, fragment, TemplateEditorFragment2.class, "handleOutsideMotionEvent", "handleOutsideMotionEvent(Landroid/view/MotionEvent;)V", 0, 13);
                        videoTrimBottomSheet.showNow(fragment.getChildFragmentManager(), "VEV2Trim");
                        // showNow commits the sheet at once, so its Dialog field W0 can be read
                        // right after; the dismiss listener is attached only if that field is set.
                        Dialog dialog = videoTrimBottomSheet.W0;
                        if (dialog != null) {
                            dialog.setOnDismissListener(new EditorDismissListener(fragment, 3));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                fragment.getViewModel().loadTemplateEffects();
                return unit;
            }
            case 2: {
                // The Integer argument is used as a color index, and listeners are notified only
                // after the selection has changed.
                int colorRes = (Integer) obj;
                TextEffectRepository textRepository = fragment.getViewModel().effectsManager.textRepository;
                textRepository.selectColorIndex(colorRes);
                textRepository.notifyStyleChanges();
                return unit;
            }
            case 3: {
                int thumbIndex = (Integer) obj;
                Fragment trimFragment = fragment.getTrimFragment();
                // Thumbnail calls are ignored while a trim fragment or the effects sheet is
                // visible.
                if ((trimFragment == null || !trimFragment.isVisible()) && !fragment.isEffectsSheetVisible()) {
                    TemplateEditorViewModel viewModel = fragment.getViewModel();
                    viewModel.setInteracting(true);
                    // A negative position means the thumbnail has no place to seek to, so no seek
                    // happens, although interacting was already set to true.
                    int position = viewModel.indexMapper.positionOf(thumbIndex);
                    if (position >= 0) {
                        VideoPlayer player = viewModel.player;
                        if (player != null) {
                            // 60 is added before seeking, so a thumbnail at position 5000 seeks to
                            // 5060.
                            position += 60;
                            player.seekTo(position, false);
                        }
                    }
                }
                return unit;
            }
            case 4: {
                CheckableEffectsBundle bundle = (CheckableEffectsBundle) obj;
                if (bundle != null) {
                    // A sheet that is already visible is reused and found by its tag. If the
                    // fragment under that tag is not an EffectsBottomSheet, effectsSheet stays
                    // null and the bundle is dropped.
                    if (fragment.isEffectsSheetVisible()) {
                        Fragment existing = fragment.S().F("EffectsV2BottomSheet");
                        if (existing instanceof EffectsBottomSheet) {
                            effectsSheet = (EffectsBottomSheet) existing;
                        }
                    } else {
                        fragment.animateSurface(true);
                        // The type id comes only from the bundle's first effect; an empty list or
                        // a missing effect leaves it null.
                        CheckableEffect checkableEffect = (CheckableEffect) CollectionsKt.firstOrNull((List) bundle.effects);
                        if (checkableEffect != null) {
                            Effect effect = checkableEffect.getEffect();
                            if (effect != null) {
                                typeId = effect.getTypeId();
                            }
                        }
                        int maxHeight = fragment.getAvailableHeight();
                        String name = bundle.name;
                        // Example: a first effect with type id 2007 gives true; any other id, or
                        // null, gives false.
                        boolean isType2007 = typeId != null && typeId.intValue() == 2007;
                        effectsSheet = BottomSheetFactory.create(maxHeight, name, isType2007, true);
                        effectsSheet.touchHandler = new FragmentMethodReference(1, fragment, TemplateEditorFragment2.class, "handleOutsideMotionEvent", "handleOutsideMotionEvent(Landroid/view/MotionEvent;)V", 0, 12);
                        effectsSheet.showNow(fragment.getChildFragmentManager(), "EffectsV2BottomSheet");
                        ImageLoader imageLoader = fragment.getImageLoader();
                        // The image loader is set only on a newly made sheet; the click listener
                        // below is set on new and reused sheets alike.
                        effectsSheet.getViewModel().imageLoader = imageLoader;
                    }
                    if (effectsSheet != null) {
                        EffectsSheetCallback listener = fragment.getEditorListener();
                        effectsSheet.getViewModel().clickListener = listener;
                    }
                    if (effectsSheet != null) {
                        Dialog dialog = effectsSheet.W0;
                        if (dialog != null) {
                            // The dismiss listener is replaced on every call, including for a
                            // reused sheet.
                            dialog.setOnDismissListener(new DismissHandler());
                        }
                    }
                    if (effectsSheet != null) {
                        // The bundle is applied last, after both listeners are in place.
                        effectsSheet.applyBundle(bundle);
                    }
                }
                return unit;
            }
            case 5: {
                PlayerViewPortParams playerViewPortParams = (PlayerViewPortParams) obj;
                // The viewport is set before the views' visibility is updated for the playhead
                // position.
                fragment.getBinding().boardView.setViewPort(playerViewPortParams.viewPort);
                fragment.getBinding().boardView.setViewsVisibilityByPlayhead(playerViewPortParams.playerPositionMs);
                return unit;
            }
            case 6: {
                TextStyle textStyle = (TextStyle) obj;
                SettingsHandler viewHolder = fragment.getViewHolder();
                // Nothing happens when the fragment has no view holder.
                if (viewHolder != null) {
                    String message = "setTextStyle = " + textStyle;
                    Log.d("TemplateEditorPresenter", message);
                    AutoSizeEditText autoSizeEditText = viewHolder.getBinding().captionsPanel.panelText;
                    autoSizeEditText.setGravity(textStyle.alignment.getGravity());
                    autoSizeEditText.setTypeface(textStyle.typeface);
                    Context context = autoSizeEditText.getContext();
                    // colorRes is a resource id that is resolved through the field's context, not
                    // a color value.
                    autoSizeEditText.setTextColor(context.getColor(textStyle.colorRes));
                    int backgroundColorRes = textStyle.backgroundColorRes;
                    // c0_2.b gets a float from DimensionProvider case 1, a quarter of the current
                    // text size (48 px gives 12), the background color resource and the field.
                    c0_2.b(((Number) new DimensionProvider(viewHolder, 1).d()).floatValue(), autoSizeEditText.getTextSize() / 4, backgroundColorRes, autoSizeEditText);
                }
                return unit;
            }
            case 7: {
                List list = (List) obj;
                fragment.getVideosAdapter().submitList(list);
                return unit;
            }
            case 8: {
                List list = (List) obj;
                fragment.getColorsAdapter().submitList(list);
                return unit;
            }
            case 9: {
                // Back is dispatched only when R() returns an activity that has a dispatcher.
                ComponentActivity componentActivity = fragment.R();
                if (componentActivity != null) {
                    OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return unit;
            }
            case 10: {
                fragment.getViewModel().togglePlayback();
                return unit;
            }
            default: {
                TemplateEditorViewModel viewModel = fragment.getViewModel();
                // TemplateEditorEvents with index 2 falls to its default branch, which takes the
                // export result flag, reattaches the preview surface and reports to the fragment's
                // callback.
                TemplateEditorEvents exportCallback = new TemplateEditorEvents(fragment, 2);
                TemplateEffectsManager manager = viewModel.effectsManager;
                TemplateEffectsState state = manager.getState();
                // Visual effects come first, followed by text effects converted to timeline items.
                // Null items and items that convert to null are dropped, so 2 visual and 3 text
                // effects with one null give at most 4 entries.
                ArrayList effects = new ArrayList<>();
                effects.addAll((Collection) state.visualEffects);
                Iterable textEffects = (Iterable) state.objectEffects;
                ArrayList textEffectData = new ArrayList<>();
                for (CaptionEffect item : (Iterable<CaptionEffect>) textEffects) {
                    VisualTimedEffectData effectData;
                    if (item != null) {
                        effectData = manager.textRepository.toTimelineItem(item, manager.getDurationHelper());
                    } else {
                        effectData = null;
                    }
                    if (effectData != null) {
                        textEffectData.add(effectData);
                    }
                }
                effects.addAll(textEffectData);
                List music = state.musicEffects;
                Log.d("TemplateEditorVM", "Prepare export");
                // Export gets the selected videos mapped into a playlist, the music effects as
                // they are, and the combined effect list turned into stacks.
                ExportViewModel.startExport$default(viewModel.templateEditorState, false, new VideoRangeList(VideoPlaylistMapper.map(viewModel.videoSelection.videos)), exportCallback::invoke, false, h6_2.a(), music, 0.0F,
                        new EffectStacks(EffectUiUtils.toStack(effects), 2), 8);
                return unit;
            }
        }
    }
}
