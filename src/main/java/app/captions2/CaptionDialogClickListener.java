/*
 * Closes the captions editing sheet's dialog, either at once or after applying the edited caption
 * texts. For kind 0, the view model's selected caption is refreshed and the dialog is dismissed.
 * For any other kind, the texts in the adapter's text cache are also applied. For each caption
 * that has an edit, its matching caption effect is rewritten with the new text and the current
 * style, or removed when the new text is empty. The checkable caption list is then rebuilt before
 * the dialog is dismissed.
 */
package app.captions2;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.captions.CaptionsViewModel;
import app.editor.effects.EffectsController;
import app.editor.effects.EffectsManager;
import app.gallery.model.TextStyle;
import app.gallery2.GalleryAdapter;
import app.media2.ColorItemValue;
import captionsdata.Caption;
import captionstyle.CaptionsStyle;
import effects.CaptionEffect;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import logging.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The kind fixed at construction picks one of two click paths, and any value other than 0 takes
 * the apply path.
 */
public final class CaptionDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CaptionsEditingSheet sheet;

    public CaptionDialogClickListener(CaptionsEditingSheet captionsEditingSheet, int i) {
        this.kind = i;
        this.sheet = captionsEditingSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ColorItemValue colorItemValue;
        switch (this.kind) {
            case 0:
                CaptionsEditingSheet captionsEditingSheet = this.sheet;
                BottomSheetFactory bottomSheetFactory = CaptionsEditingSheet.Companion;
                // The selected caption is refreshed before the dialog goes away, on both paths.
                captionsEditingSheet.getViewModel().refreshSelectedCaption();
                Dialog dialog = captionsEditingSheet.W0;
                // With no dialog on the sheet, the click still refreshes but dismisses nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                CaptionsEditingSheet captionsEditingSheet2 = this.sheet;
                BottomSheetFactory bottomSheetFactory2 = CaptionsEditingSheet.Companion;
                captionsEditingSheet2.getViewModel().refreshSelectedCaption();
                CaptionsViewModel viewModel = captionsEditingSheet2.getViewModel();
                // The cache maps each edited Caption to its new text. Getting the lazy adapter's
                // value creates the adapter if no earlier access did.
                LinkedHashMap textCache = ((GalleryAdapter) ((kotlin.Lazy) captionsEditingSheet2.adapterLazy).getValue()).textCache;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(textCache, "changesMap");
                List checkableCaptions = (List) viewModel.checkableCaptions.d();
                // A missing list is handled like an empty one, so the loop below needs no null
                // checks.
                if (checkableCaptions == null) {
                    checkableCaptions = EmptyList.INSTANCE;
                }
                // When either the cache or the list is empty, only a debug line is logged. No
                // effect changes and no list rebuild happen, but the dialog is still dismissed
                // below.
                if (textCache.isEmpty() || checkableCaptions.isEmpty()) {
                    Log.d("CaptionsVM", "Captions have no changes");
                } else {
                    // One "old text -> new text" line is built per cache entry for the log
                    // message.
                    ArrayList changes = new ArrayList(textCache.size());
                    for (Map.Entry entry : (Set<Map.Entry>) textCache.entrySet()) {
                        changes.add(((Caption) entry.getKey()).text + " -> " + entry.getValue());
                    }
                    LogUtils.logWithPrefix("Apply caption changes = \n", Fl.o_2.P(changes, "\n", null, null, null, 62), "message", "CaptionsVM");
                    ArrayList updatedCaptions = new ArrayList();
                    // Each list entry's data is the Caption used as the cache key, so the lookup
                    // depends on Caption's own key equality.
                    for (ColorItemValue captionValue : (Iterable<ColorItemValue>) checkableCaptions) {
                        Object key = captionValue.data;
                        String newText = (String) textCache.get(key);
                        if (newText != null) {
                            EffectsController effectsController = viewModel.captionsManager;
                            Caption oldCaption = (Caption) key;
                            CaptionsStyle appliedStyle = (CaptionsStyle) viewModel.captionsStyleLive.d();
                            // Edited effects take the live caption style, or a newly created
                            // default style when none is set.
                            if (appliedStyle == null) {
                                appliedStyle = viewModel.createDefaultStyle();
                            }
                            effectsController.getClass();
                            EffectsManager effectsManager = effectsController.effectsRepository;
                            Intrinsics.checkNotNullParameter(oldCaption, "data");
                            // This is a linear search for the first caption effect whose uuid
                            // equals the caption id. With no match, no effect changes, but the
                            // list entry is still rebuilt.
                            Iterator iterator = effectsManager.getCaptionEffects().iterator();
                            Object found;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                CaptionEffect candidate = (CaptionEffect) found;
                                if (oldCaption.id.equals(candidate.getUuid())) {
                                    break;
                                }
                            }
                            CaptionEffect oldEffect = (CaptionEffect) found;
                            if (oldEffect != null) {
                                // Empty text removes the effect. Any other text copies the effect
                                // with only its text style's text replaced, applies the current
                                // style to the copy, and stores it as an update.
                                if (newText.length() == 0) {
                                    effectsManager.removeEffect(oldEffect, false, true);
                                } else {
                                    EffectsManager.updateCaptionEffect$default(effectsManager, effectsController.applyStyleToItem(CaptionEffect.copy$default(oldEffect, null, 0L, 0L, 0, null, 0L, TextStyle.copy$default(oldEffect.textStyle, newText, 0, null, 0, 0, 0, false, null, 0L, 4094), null, 447), appliedStyle), false, 22);
                                }
                            }
                        } else {
                            // A caption with no cache entry keeps its old text and effect.
                            Log.d("CaptionsVM", "Cannot find new edited caption text");
                        }
                        // A null text keeps the caption, a non-empty text keeps it with the new
                        // text, and an empty text drops it. Example: A edited to "hi", B not
                        // edited, C edited to "" gives the list [A with "hi", B], and C's effect
                        // is removed above.
                        if (newText == null || newText.length() != 0) {
                            boolean selected = captionValue.selected;
                            Caption caption = (Caption) key;
                            if (newText == null) {
                                newText = caption.text;
                            }
                            // The copy keeps the id and the start and end times, so only the text
                            // differs.
                            Caption captionItem = caption.copy(caption.id, caption.startMs, caption.endMs, newText);
                            colorItemValue = new ColorItemValue(captionItem, selected);
                        } else {
                            colorItemValue = null;
                        }
                        if (colorItemValue != null) {
                            updatedCaptions.add(colorItemValue);
                        }
                    }
                    // The rebuilt list keeps the original order minus the dropped captions, and it
                    // replaces the view model's list.
                    viewModel.notifyCheckableCaptions(updatedCaptions);
                }
                Dialog dialog2 = captionsEditingSheet2.W0;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
