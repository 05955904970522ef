package captions;

import app.captions3.CaptionsEditorViewModel;
import app.gallery2.GalleryAdapter;

import captionsdata.Caption;

import kotlin.Unit;

/**
 * Values and actions of CaptionsEditingBottomSheet, picked by kind: 1 the adapter of the caption
 * rows being edited, 2 its play button, which plays the edited caption from its start when the
 * player is outside it and otherwise toggles playback.
 */
public final class MapEntryView<T> implements kotlin.jvm.functions.Function0<T> {
    public final CaptionsEditingBottomSheet sheet;
    public final int kind;

    public MapEntryView(CaptionsEditingBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        if (kind == 1) {
            Tl.a_2 play = () -> new MapEntryView<>(sheet, 2).invoke();
            return (T) new GalleryAdapter(new PatFetchContinuation(sheet, 0), play);
        }
        CaptionsEditorViewModel viewModel = sheet.getViewModel();
        Caption caption = viewModel.getCurrentCaption();
        if (caption != null) {
            Integer position = (Integer) viewModel.positionLiveData.getValue();
            long positionMs = position != null ? position : 0L;
            // The start is inclusive and the end exclusive: at the end the caption plays again.
            if (positionMs < caption.startMs || positionMs >= caption.endMs) {
                viewModel.setCaptionSegmentTime((int) caption.startMs);
                viewModel.setPlayable(true);
            } else {
                viewModel.setPlayable(Boolean.FALSE.equals(viewModel.isPlaying.getValue()));
            }
        }
        return (T) Unit.INSTANCE;
    }
}
