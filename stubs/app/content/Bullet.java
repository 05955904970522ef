// Stand-in for the Stripe Android SDK's payment-sheet UI models (Stripe SDK, not served): only what
// the app's calls use, not the real SDK.
package app.content;

import app.effect.ImageDescriptor;
import descriptors.EffectDescriptor;

/** A bullet of a list: its main text, an optional second line and its marker image (null for a dot). */
public class Bullet {
    public final EffectDescriptor primary;
    public final EffectDescriptor secondary;
    public final ImageDescriptor marker;

    public Bullet(EffectDescriptor primary, EffectDescriptor secondary, ImageDescriptor marker) {
        this.primary = primary;
        this.secondary = secondary;
        this.marker = marker;
    }
}
