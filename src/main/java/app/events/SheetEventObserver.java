package app.events;

import androidx.lifecycle.Observer;

import app.dialog.OneShot;

import captions.CaptionsBottomSheet;

/**
 * One-shot events a sheet observes, picked by kind: 10 the captions sheet's availability event
 * (captions cannot be restarted before the editor is ready), which closes the sheet once.
 */
public final class SheetEventObserver implements Observer<Object> {
    public final Object sheet;
    public final int kind;

    public SheetEventObserver(Object sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The event is handled once; a second observer or a redelivery gets null and does nothing.
        if (value instanceof OneShot && ((OneShot) value).take() != null) {
            ((CaptionsBottomSheet) sheet).dismissSheet();
        }
    }
}
