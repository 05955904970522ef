// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The analytics component of the measurement service.
package app.consent;

import app.component.ComponentBase;

public class AnalyticsHolder extends ComponentBase {
    public AnalyticsHolder(EditorViewModel2 owner) {
        super(owner);
    }
}
