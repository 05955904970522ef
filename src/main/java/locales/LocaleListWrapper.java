/*
 * Wraps a LocaleListCompat; getDefault takes the device's current default list, and isEmpty and
 * get read from the wrapped list.
 */
package locales;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/** The device's locale list (androidx LocaleListCompat, which does the work) (app.dispatch2.ValueSupplier 28). */
public final class LocaleListWrapper {
    public final LocaleListCompat list;

    public LocaleListWrapper(LocaleListCompat list) {
        this.list = list;
    }

    public static LocaleListWrapper getDefault() {
        return new LocaleListWrapper(LocaleListCompat.getDefault());
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public Locale get(int index) {
        return list.get(index);
    }
}
