// Stand-in for media3 DefaultExtractorsFactory (ExoPlayer, not served), not the real library.
package A3;

/** The extractor settings a progressive media source reads with; a turns on constant-bitrate seeking. */
public final class q_2 {
    public boolean a;
}
