package navigation;

import android.os.Bundle;

import java.util.List;

/** Starts an activity with its extras and the options that go with it. */
public interface ActivityLauncher {
    void launch(Class<?> activityClass, Bundle extras, List<?> options);
}
