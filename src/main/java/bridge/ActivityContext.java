package bridge;

import androidx.fragment.app.D_2;

/** The activity a bridge fragment is shown in (host; null when it has none). */
public class ActivityContext {
    public D_2 host;

    public ActivityContext(D_2 host) {
        this.host = host;
    }
}
