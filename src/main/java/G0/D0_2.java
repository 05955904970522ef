package G0;

/** A saved sheet value; app.core.ProviderLambda kind 18 builds a G0.SheetState from it. */
public class D0_2 {
}
