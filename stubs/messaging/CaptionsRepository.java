// Stand-in for Firebase Cloud Messaging's client (the Play services SDK is not part of this build): a listener that counts a latch down when the task completes.
package messaging;

import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

public class CaptionsRepository implements Consumer<Object> {
    private final CountDownLatch latch;

    public CaptionsRepository(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void accept(Object task) {
        latch.countDown();
    }
}
