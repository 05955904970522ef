// Stand-in for a Glide engine internal (package-private in Glide) as the project code reads it.
// The requests a job delivers to.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class CallbackList {
    public final List<RequestWrapper> entries = new ArrayList<>();
}
