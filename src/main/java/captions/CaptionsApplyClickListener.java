/*
 * Applies or drops the caption texts typed into the editing sheet, then closes the sheet. On apply
 * it reads the typed texts from the list adapter's text cache, keyed by caption, and walks the
 * view model's caption list in order. It builds a new list in which edited rows carry their new
 * text and emptied rows are left out. For each edited caption it also redraws or removes the
 * matching effect, then publishes the new list once.
 */
package captions;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.captions3.CaptionsEditorViewModel;
import app.gallery.model.TextStyle;
import app.gallery2.GalleryAdapter;

import captionsdata.Caption;

import captionstyle.CaptionsStyle;

import common.Checkable;

import effects.CaptionEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The buttons of CaptionsEditingBottomSheet, picked by kind: 0 close (edits are dropped), 1 apply
 * (the edited texts replace the captions' texts in the caption list, and each edited caption's
 * effect is drawn again with its new text in the captions' style; an emptied caption leaves both).
 * Both close the sheet.
 */
public final class CaptionsApplyClickListener implements View.OnClickListener {
    public final CaptionsEditingBottomSheet sheet;
    public final int kind;

    public CaptionsApplyClickListener(CaptionsEditingBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        if (kind == 1) {
            CaptionsEditorViewModel viewModel = sheet.getViewModel();
            RecyclerView list = sheet.requireView().findViewById(2131362593);
            Map<Object, Object> edits = ((GalleryAdapter) list.getAdapter()).textCache;
            List<Checkable<Caption>> captions = viewModel.getCaptionsListLiveData().getValue();
            // A null caption list or an empty edit cache leaves the view model untouched; the
            // sheet still closes below.
            if (captions != null && !edits.isEmpty()) {
                List<Checkable<Caption>> updated = new ArrayList<>(captions.size());
                CaptionsStyle style = viewModel.getCaptionsStyleLiveData().getValue();
                // Without a chosen style the view model makes one, so a redrawn effect always gets
                // a style.
                if (style == null) {
                    style = viewModel.createStyle();
                }
                for (Checkable<Caption> row : captions) {
                    Caption caption = row.getItem();
                    // Caption is a data class, so the lookup matches by id, times and text, not by
                    // identity.
                    Object text = edits.get(caption);
                    if (text == null) {
                        updated.add(row);
                        continue;
                    }
                    for (Object item : viewModel.getEffects()) {
                        // Only the first effect whose id equals the caption's id is changed; the
                        // break ends the search.
                        if (item instanceof CaptionEffect && ((CaptionEffect) item).getUuid().getUuid().equals(caption.id)) {
                            CaptionEffect effect = (CaptionEffect) item;
                            if (text.toString().isEmpty()) {
                                viewModel.removeEffect(effect);
                            } else {
                                // Mask 447 keeps every field but the style, 4094 every style field but the text.
                                viewModel.updateTextEffect(viewModel.setMaskCoordinatesAndBitmap(CaptionEffect.copy$default(effect, null,
                                        0L, 0L, 0, null, 0L, TextStyle.copy$default(effect.style, text.toString(), 0, null, 0, 0, 0,
                                                false, null, 0L, 4094), null, 447), style));
                            }
                            break;
                        }
                    }
                    // An edited row keeps its times and checked state; an edit to an empty string
                    // drops both the effect and the row.
                    if (!text.toString().isEmpty()) {
                        updated.add(new Checkable<>(new Caption(caption.id, caption.startMs, caption.endMs, text.toString()), row.isChecked()));
                    }
                }
                // The list is published once, after every row has been handled.
                viewModel.notifyCheckableCaptions(updated);
            }
        }
        Dialog dialog = sheet.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
