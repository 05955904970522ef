package D8;

/** The view model of an E1_2 fragment. */
public class H1_2 extends y6.g_2 {
}
