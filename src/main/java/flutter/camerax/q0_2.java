package flutter.camerax;

/** The camera controller that a MediaHolder keeps as its primary value (with an empty map beside it). */
public interface q0_2 {
}
