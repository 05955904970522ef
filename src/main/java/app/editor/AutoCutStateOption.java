package app.editor;

/**
 * Eight shared instances with no fields of their own. They can only be told apart by reference, so
 * compare with ==.
 */
public final class AutoCutStateOption extends CaptionsStatus {
    public static final AutoCutStateOption optionA = new AutoCutStateOption();
    public static final AutoCutStateOption optionB = new AutoCutStateOption();
    public static final AutoCutStateOption optionC = new AutoCutStateOption();
    public static final AutoCutStateOption optionD = new AutoCutStateOption();
    public static final AutoCutStateOption optionE = new AutoCutStateOption();
    public static final AutoCutStateOption optionF = new AutoCutStateOption();
    public static final AutoCutStateOption optionG = new AutoCutStateOption();
    public static final AutoCutStateOption optionH = new AutoCutStateOption();
}
