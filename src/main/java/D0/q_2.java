package D0;

/** The actions a text toolbar offers. */
public class q_2 {
}
