// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package accountui;

import androidx.compose.runtime.Composer;

import java.util.List;

/** Cards of a Link screen: one card, a list of them, a section. */
public final class EffectCards {
    private EffectCards() {
    }

    public static void EffectCard(Object item, Object onClick, Composer composer, int changed) {
    }

    public static void EffectCardList(List items, Object onClick, Composer composer, int changed) {
    }

    public static void EffectSection(Object section, Object onAction, Composer composer, int changed) {
    }
}
