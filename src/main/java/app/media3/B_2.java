package app.media3;

/**
 * ParcelableValue (a payment option picked in the payment sheet) under its short name; the
 * options of each kind extend it.
 */
public abstract class B_2 extends ParcelableValue {
}
