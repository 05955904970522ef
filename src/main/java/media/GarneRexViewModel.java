package media;

/** A type whose Compose stability flag the payment-sheet mapper reads (stable: 0, stable). */
public final class GarneRexViewModel {
    public static final int stable = 0;

    private GarneRexViewModel() {
    }
}
