package actions;

/**
 * Form element for the save-for-future-use checkbox.
 */
public final class SaveForFutureElement {
    public final SaveForFutureConfig config;

    public SaveForFutureElement(SaveForFutureConfig config) {
        this.config = config;
    }
}
