package drafts;

/** Kind 0: each event of the editor view model's uiEvents goes to the fragment's onUiEvent. */
public final class CollectorLambda implements rn.j_2 {
    public final EditorFragment owner;
    public final int kind;

    public CollectorLambda(EditorFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value, Jl.InteropContinuation continuation) {
        owner.onUiEvent(value);
        return El.C_2.a;
    }
}
