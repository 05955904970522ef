// Stand-in for the timeline of the media3 ExoPlayer library (not served), not the real one.
package V2;

/** The structure of the media a player holds; the stand-in player reports none. */
public class P_2 {
}
