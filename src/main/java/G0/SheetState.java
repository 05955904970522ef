package G0;

/** A sheet state over a saved value; a(state) gives the density it was laid out with (app.core.ProviderLambda). */
public class SheetState {
    public final D0_2 saved;
    public Q1.b_2 density;

    public SheetState(D0_2 saved) {
        this.saved = saved;
    }

    public static Q1.b_2 a(SheetState state) {
        if (state.density == null) {
            throw new IllegalArgumentException("The density on this sheet state was not set.");
        }
        return state.density;
    }
}
