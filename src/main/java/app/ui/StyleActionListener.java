package app.ui;

import app.dialog.Alignment;

import captions.CaptionsBottomSheet;
import captions.CaptionsStyleListener;

/**
 * The clicks of a captions style bar, picked by kind: 4 the captions sheet, where a style change
 * or apply restyles the captions and close or back act as the sheet's Done button.
 */
public final class StyleActionListener implements CaptionsStyleListener {
    public final Object sheet;
    public final int kind;

    public StyleActionListener(Object sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onCloseClicked() {
        ((CaptionsBottomSheet) sheet).onDoneClicked();
    }

    @Override
    public void onStyleChanged(Alignment style) {
        ((CaptionsBottomSheet) sheet).applyCaptionStyle();
    }

    @Override
    public void onBackClicked() {
        ((CaptionsBottomSheet) sheet).onDoneClicked();
    }

    @Override
    public void onAddNewTrackClicked() {
        // The captions sheet has no tracks to add.
    }

    @Override
    public void onApplyClicked() {
        ((CaptionsBottomSheet) sheet).applyCaptionStyle();
    }
}
