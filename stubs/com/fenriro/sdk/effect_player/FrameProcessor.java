// Stand-in for the frame processor of the native AR effect player (a native library, not part of
// this build): the player takes one and does nothing with it.
package com.fenriro.sdk.effect_player;

public class FrameProcessor {
}
