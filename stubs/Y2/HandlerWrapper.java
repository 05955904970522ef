// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package Y2;

/** A handler the player posts to (media3 HandlerWrapper): c posts a task. */
public interface HandlerWrapper {
    boolean c(Runnable task);
}
