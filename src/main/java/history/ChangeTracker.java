package history;

/**
 * Tells whether the V1 editor's effects differ from the state last saved: the current state is a
 * count of the changes made, savedState the count when last saved, and notifyChanged publishes in
 * hasUnsavedChanges whether the two differ.
 */
public final class ChangeTracker {
    /** The state last saved (a value of currentState()). */
    public Object savedState;
    /** Whether the current state differs from savedState, as of the last notifyChanged. */
    public boolean hasUnsavedChanges;
    private int changeCount;

    /** The current state: the number of changes made so far. */
    public Object currentState() {
        return changeCount;
    }

    /** Works out again whether the current state differs from the saved one. */
    public void notifyChanged() {
        hasUnsavedChanges = !Integer.valueOf(changeCount).equals(savedState);
    }
}
