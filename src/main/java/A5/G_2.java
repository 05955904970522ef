package A5;

/** The error of a load that was cancelled. */
public class G_2 {
}
