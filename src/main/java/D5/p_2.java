package D5;

/** The repository catalogue items are loaded with. */
public class p_2 {
}
