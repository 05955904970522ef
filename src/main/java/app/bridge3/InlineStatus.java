package app.bridge3;

/** An inline row style: ui.StatusContent gives its rows no filler. */
public abstract class InlineStatus extends GarneRexViewModel {
}
