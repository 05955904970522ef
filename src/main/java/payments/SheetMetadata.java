package payments;

/** The payment sheet's metadata, as far as its intent is read. */
public class SheetMetadata {
    public Object stripeIntent;
}
