// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

/** Where a capture failed. */
public enum d_2 {
    LEGACY_DRAW
}
