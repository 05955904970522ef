package player;

/** Configuration of a player. */
public final class PlayerConfig {
}
