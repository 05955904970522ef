// Stand-in for an internal class of the UXCam SDK (not in this tree): one of the screenshot
// module's parts, created by kind and only held by the module.
package Wb;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
