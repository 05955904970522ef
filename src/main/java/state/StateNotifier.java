package state;

/** Told of a new state value. */
public interface StateNotifier {
    void update(int state);
}
