package Q9;

import android.os.Bundle;

/** A request run with extras and an optional result callback (i). */
public interface P_2 {
    void i(Bundle bundle, x9.n_2 callback);
}
