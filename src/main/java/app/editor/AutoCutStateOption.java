package app.editor;

/**
 * Eight shared instances with no fields of their own: the states of the auto-cut track and of
 * loading, preparing and saving it. They can only be told apart by reference, so compare with ==.
 */
public final class AutoCutStateOption extends CaptionsStatus {
    public static final AutoCutStateOption IDLE = new AutoCutStateOption();
    public static final AutoCutStateOption LOAD_STARTED = new AutoCutStateOption();
    public static final AutoCutStateOption LOAD_FINISHED = new AutoCutStateOption();
    public static final AutoCutStateOption PREPARE_STARTED = new AutoCutStateOption();
    public static final AutoCutStateOption PREPARE_FINISHED = new AutoCutStateOption();
    public static final AutoCutStateOption SAVE_STARTED = new AutoCutStateOption();
    public static final AutoCutStateOption SAVE_FINISHED = new AutoCutStateOption();
    public static final AutoCutStateOption EXIT = new AutoCutStateOption();
}
