package app.common.view;

/**
 * The dependencies a template track download needs, resolved from the Koin graph by the holder
 * that implements this.
 */
public interface ClippingState {
}
