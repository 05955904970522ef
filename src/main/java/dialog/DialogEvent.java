package dialog;

/** Something that happened in a bottom sheet's dialog; any such event dismisses the sheet's dialog. */
public interface DialogEvent {
}
