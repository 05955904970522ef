package captions;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.captions3.CaptionsEditorViewModel;
import app.gallery2.GalleryAdapter;

import captionsdata.Caption;

import common.Checkable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The buttons of CaptionsEditingBottomSheet, picked by kind: 0 close (edits are dropped), 1 apply
 * (the edited texts replace the captions' texts in the caption list). Both close the sheet.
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
            if (captions != null && !edits.isEmpty()) {
                List<Checkable<Caption>> updated = new ArrayList<>(captions.size());
                for (Checkable<Caption> row : captions) {
                    Caption caption = row.getItem();
                    Object text = edits.get(caption);
                    updated.add(text == null ? row : new Checkable<>(
                            new Caption(caption.id, caption.startMs, caption.endMs, text.toString()), row.isChecked()));
                }
                viewModel.notifyCheckableCaptions(updated);
            }
        }
        Dialog dialog = sheet.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
