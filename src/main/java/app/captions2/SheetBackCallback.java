package app.captions2;

import androidx.activity.OnBackPressedCallback;

import captions.CaptionsBottomSheet;

/**
 * Back on a sheet, picked by kind: 1 the captions sheet, where back acts as its Done button
 * (leaves style editing, asks to discard the captions, retries a failed load or closes).
 */
public final class SheetBackCallback extends OnBackPressedCallback {
    public final Object sheet;
    public final int kind;

    public SheetBackCallback(Object sheet, int kind) {
        super(true);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        ((CaptionsBottomSheet) sheet).onDoneClicked();
    }
}
