package callback;

/** Told a yes/no result (for example whether a payment method is ready). */
public interface ResultCallback {
    void onChanged(boolean value);
}
