package app.captions2;

/** The host of the editor's bottom sheets, told when a sheet has been hidden. */
public interface EditorSheetListener {
    void onSheetHidden();
}
