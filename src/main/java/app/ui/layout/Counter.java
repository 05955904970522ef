package app.ui.layout;

/** Whether alignment lines were used in this pass and in the one before. */
public class Counter {
    public boolean used;
    public boolean previouslyUsed;
}
