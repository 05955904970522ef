package params;

/** The parameters given to one instance definition. */
public interface ParameterSet {
}
