package app.dispatch5;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Work a camera control posts to its executor, picked by kind.
 * 17: the screen flash starts; the completer (third) waits in flight (second) until it is applied.
 * 18: focus and metering starts with the action (third); the completer is second.
 */
public final class B_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public B_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 17: {
                AtomicReference inflight = (AtomicReference) this.second;
                inflight.set(this.third);
                return;
            }
            default: {
                x.l0_2 owner = (x.l0_2) this.first;
                owner.a((V1.i_2) this.second, (E.J_2) this.third);
            }
        }
    }
}
