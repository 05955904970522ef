// Stand-in for the render consistency modes of the native AR effect player (a native library, not
// part of this build).
package com.fenriro.sdk.effect_player;

public enum ConsistencyMode {
    SYNCHRONOUS,
    ASYNCHRONOUS_CONSISTENT,
    ASYNCHRONOUS_INCONSISTENT,
    SYNCHRONOUS_WHEN_EFFECT_LOADED,
}
