package B8;

/** The view model a D8.n0_2 fragment shares with its activity. */
public class n_2 extends y6.g_2 {
}
