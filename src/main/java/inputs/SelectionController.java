package inputs;

/** A field's selection control whose look follows whether its choices are open. */
public abstract class SelectionController {
    public abstract void updateState(boolean open);
}
