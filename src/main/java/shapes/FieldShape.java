package shapes;

/** The shape a field or menu is drawn with. */
public interface FieldShape {
}
