/*
 * Exposes DefaultQualifiers.DEFAULT through a single static accessor returning Qualifier.
 */
package app.core2;

import qualifier.Qualifier;
import qualifiers.DefaultQualifiers;

public abstract class SettingsProviderHelpers {
    public static Qualifier getDefaultSettings() {
        return DefaultQualifiers.DEFAULT;
    }
}
