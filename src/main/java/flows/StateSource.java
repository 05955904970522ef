package flows;

/** A source of state a composable reads (a menu's leading icon). */
public interface StateSource {
}
