// Stand-in for an internal class of the UXCam SDK (not in this tree): one of the screenshot
// module's parts, created by kind and only held by the module.
package L8;

public final class K_2 {
    public final int kind;

    public K_2(int kind) {
        this.kind = kind;
    }
}
