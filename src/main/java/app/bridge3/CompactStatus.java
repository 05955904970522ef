package app.bridge3;

/** A compact row style: ui.StatusContent gives its rows no filler. */
public abstract class CompactStatus extends GarneRexViewModel {
}
