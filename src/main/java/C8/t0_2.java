package C8;

/** The view model of an n0_2 fragment. */
public class t0_2 extends y6.g_2 {
}
