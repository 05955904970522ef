package D8;

/** The view model of an O0_2 fragment. */
public class A1_2 extends y6.g_2 {
}
