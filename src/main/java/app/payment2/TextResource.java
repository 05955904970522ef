package app.payment2;

/** A text given as a string resource, with format arguments (null: the plain string). */
public final class TextResource {
    public final int resId;
    public final Object[] args;

    public TextResource(int resId, Object[] args) {
        this.resId = resId;
        this.args = args;
    }
}
