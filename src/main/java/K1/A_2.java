package K1;

/** A text input service. */
public class A_2 {
}
