// Stand-in for an internal class of the UXCam SDK (not in this tree): the composable source used
// while Compose is not available; it has nothing to hide.
package Mj;

import app.composables.ComposableSource;

import java.util.Collections;
import java.util.List;

public final class b_2 implements ComposableSource {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public List<Occluder> getOccludeComposables() {
        return Collections.emptyList();
    }
}
