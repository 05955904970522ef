// Stand-in for the UXCam SDK's UXCam class (UXCam SDK, not served), not the real SDK: only the
// members the code calls, each a log text.
package com.uxcam;

/** The SDK's entry class; b, d and e give texts that the SDK's log lines show. */
public final class UXCam {
    private UXCam() {
    }

    public static String b() {
        return "";
    }

    public static String d() {
        return "";
    }

    public static String e() {
        return "";
    }
}
