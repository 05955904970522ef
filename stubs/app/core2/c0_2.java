// Stand-in for an internal class of the shaded Guava futures copy in the Play services / ML Kit SDKs
// (not in this tree), with only what app.core2.DispatchTask uses.
package app.core2;

import java.util.concurrent.Future;

/** A future that listeners can wait on (ListenableFuture). */
public interface c0_2 extends Future {
}
