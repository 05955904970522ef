package La;

/**
 * The safe-parcel base type under a short name.
 */
public abstract class a_2 extends safeparcel.ParcelableBase {
}
