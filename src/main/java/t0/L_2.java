package t0;

/** A value that app.core.ProviderLambda (kind 5) hands to B0.T0_2 with a start offset of 0. */
public class L_2 {
}
