// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

/** Capture settings: g tells whether captures are post-processed (and watermarked). */
public class K_2 {
    public boolean g;
}
