package dialog;

/**
 * A screen that opens the music library and follows the active audio track itself: the library
 * sheet it opens then reports no track when it is closed without a pick.
 */
public interface DialogHost {
}
