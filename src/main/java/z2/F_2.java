package z2;

/** The state a data store holds (its data, or why it could not be read), under its short name. */
public abstract class F_2 {
}
