package u0;

/** The state of a draggable item. */
public class i_2 {
}
