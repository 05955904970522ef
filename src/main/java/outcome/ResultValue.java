package outcome;

/** Result of a dispatched view action. */
public class ResultValue {
}
