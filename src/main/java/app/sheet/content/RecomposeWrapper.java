/*
 * Restart lambda that re-invokes AccountItems.AccountItem with the enabled flag, checked flag,
 * action callback, config and colors captured at construction. The second argument of l must be an
 * Integer, but its value is unused; only the captured flags reach the call.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import app.account.style.AccountItemColors;
import app.account.style.AccountItemConfig;
import app.account.ui.AccountItems;

public final class RecomposeWrapper implements Tl.n_2 {
    public final int changedFlags;
    public final boolean checked;
    public final int defaultFlags;
    public final boolean enabled;
    public final Tl.k_2 onAction;
    public final AccountItemConfig config;
    public final AccountItemColors colors;

    public RecomposeWrapper(boolean enabled, boolean checked, Tl.k_2 onAction, AccountItemConfig config, AccountItemColors colors, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.checked = checked;
        this.onAction = onAction;
        this.config = config;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored change flags before d_2.W, so a stored value of 6 goes in
        // as 7. defaultFlags are passed unchanged.
        int updatedFlags = d_2.W(this.changedFlags | 1);
        AccountItems.AccountItem(this.enabled, this.checked, this.onAction, this.config, this.colors, composer, updatedFlags, this.defaultFlags);
        return El.C_2.a;
    }
}
