package drawing;

/** Receives the draw sheet's colour picker showing and hiding. */
public interface DrawListener {
    void onColorPickerVisibilityChanged(boolean visible);
}
