package input;

/** The input given to a composer. */
public final class ComposerInput {
    public final Object value;

    public ComposerInput(Object value) {
        this.value = value;
    }
}
