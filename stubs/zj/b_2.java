// Stand-in for the UXCam SDK's screen-action tracking state (the UXCam SDK is not part of this
// build): n counts the runs that may refresh the Compose tracking data.
package zj;

public final class b_2 {
    public static int n;

    private b_2() {
    }
}
