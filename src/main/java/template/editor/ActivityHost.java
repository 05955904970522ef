package template.editor;

import android.content.Intent;

/** A host that can start an activity on the caller's behalf. */
public interface ActivityHost {
    void startActivity(Intent intent);
}
