package V1;

/** Completes a future made by a resolver. */
public class i_2 {
}
