// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package c3;

/** Told when audio is about to become noisy (the headphones were unplugged). */
public interface B_2 {
    void a();
}
