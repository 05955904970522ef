package selection;

/** A payment method selection in the sheet. */
public interface Selection {
}
