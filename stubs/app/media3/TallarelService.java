// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package app.media3;

/** How a payment option is shown: its icon, label, description, billing details, card lines and the action that picks it. */
public final class TallarelService {
    public final int iconRes;
    public final String label;
    public final String description;
    public final Yh.a_2 billing;
    public final CardInfo cardInfo;
    public final G0.p_2 onSelect;

    public TallarelService(int iconRes, String label, String description, Yh.a_2 billing, CardInfo cardInfo, G0.p_2 onSelect) {
        this.iconRes = iconRes;
        this.label = label;
        this.description = description;
        this.billing = billing;
        this.cardInfo = cardInfo;
        this.onSelect = onSelect;
    }
}
