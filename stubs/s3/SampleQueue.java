// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package s3;

import A3.M_2;

/** The sample queue of one track of a media chunk (media3's SampleQueue under its short name): a track output. */
public abstract class SampleQueue implements M_2 {
}
