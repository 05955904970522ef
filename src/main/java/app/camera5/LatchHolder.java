/*
 * Carries a single CountDownLatch reference, fixed at construction.
 */
package app.camera5;

import java.util.concurrent.CountDownLatch;

public final class LatchHolder {

    public final CountDownLatch latch;

    public LatchHolder(CountDownLatch latch) {
        this.latch = latch;
    }
}
