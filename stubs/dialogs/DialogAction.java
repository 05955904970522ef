// Stand-in for the Facebook SDK's gaming dialog actions (the Facebook SDK is not part of this build).
// Each action has the raw name that a dialog URI carries.
package dialogs;

public enum DialogAction {
    CONTEXT_CHOOSE("context_choose"),
    JOIN_TOURNAMENT("join_tournament");

    private final String value;

    DialogAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
