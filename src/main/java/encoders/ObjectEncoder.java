package encoders;

/** The encoder of one type of object: it writes an object's fields into an encoding context. */
public interface ObjectEncoder extends Adapter {
}
