// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): the menu offered in a field: its icon, label, whether it is enabled and what a tap runs.
package address;

public class SelectMenuState {
    public final int iconId;
    public final Integer labelId;
    public final boolean enabled;
    public final Object onClick;

    public SelectMenuState(int iconId, Integer labelId, boolean enabled, Object onClick) {
        this.iconId = iconId;
        this.labelId = labelId;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
