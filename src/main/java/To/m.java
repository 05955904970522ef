package To;

import java.util.concurrent.Executor;

/** A call whose callbacks run on an executor (a). */
public class m implements e_2 {
    public final Executor a;

    public m(Executor a) {
        this.a = a;
    }
}
