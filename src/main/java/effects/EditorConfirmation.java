package effects;

/** Confirmation dialogs of the editor. */
public enum EditorConfirmation {
    CREATE_NEW_CAPTIONS
}
