package effects;

/** The editor mode in which the video itself is edited (seeking moves the player). */
public interface VideoMode {
}
