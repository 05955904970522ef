package editables;

import android.text.Editable;

/**
 * The editable factory shared by the text fields that use EditTextWatcher. watcherClass is
 * DynamicLayout's change watcher when the platform has it; instance is made once under LOCK.
 */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();

    public static volatile WatcherEditableFactory instance;

    public static Class<?> watcherClass;
}
