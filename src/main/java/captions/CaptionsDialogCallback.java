package captions;

/**
 * What the delete-captions dialog reports to its host (the parent fragment, else the activity):
 * onCancel drops all captions, onSave drops the captions of the selected effect and keeps the rest.
 */
public interface CaptionsDialogCallback {
    void onCancel();

    void onSave();
}
