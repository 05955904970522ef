// Stand-in for the Stripe card widget view model (Stripe SDK, not served), not the real SDK.
// It keeps the card brand chosen on the widget (g) and publishes it through its state flow (f);
// j(brand) chooses a brand.
package app.action;

import kotlinx.coroutines.flow.StateFlowKt;

public class Z_2 {
    public String g;
    public final rn.l0_2<String> f = new rn.l0_2<>(StateFlowKt.MutableStateFlow(null));

    public void j(String brand) {
        g = brand;
        f.setValue(brand);
    }
}
