package providers;

/** The editor's back dialog (the "editorBackDialog" definition); the editor view model only keeps it. */
public final class DefaultDialogFactory implements DialogFactory {
}
