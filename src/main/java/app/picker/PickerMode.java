package app.picker;

/** What the stickers picker shows; EMPTY is the picker with no search under way. */
public enum PickerMode {
    EMPTY
}
