package app.picker;

/** The stickers picker's state: the mode it is in (the search view shows only in EMPTY). */
public final class PickerState {
    public final PickerMode mode;

    public PickerState(PickerMode mode) {
        this.mode = mode;
    }
}
