package input;

/** The list of tracks a text field searches; it runs the field's keyboard action. */
public interface TrackListAdapter extends TextInputAction {
}
