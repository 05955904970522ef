package Y9;

import android.os.Bundle;

/** Runs a request with its extras and result callback (Z). */
public interface E_2 {
    void Z(r_2 request, Bundle bundle, x9.n_2 callback);
}
