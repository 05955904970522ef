package app.state;

/** A value that may not be there yet (null until it is). */
public interface ObservableValue {
    Object getValue();
}
