package E;

/** A focus and metering action. */
public class J_2 {
}
