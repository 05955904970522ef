// Stand-in for the Stripe Android SDK's payment-sheet UI models (Stripe SDK, not served): only what
// the app's calls use, not the real SDK.
package app.account.ui;

import app.content.Bullet;
import app.effect.ImageDescriptor;
import descriptors.EffectDescriptor;

/** A bullet as the bullet list holds it (see Bullet). */
public final class BulletItem extends Bullet {
    public BulletItem(EffectDescriptor primary, EffectDescriptor secondary, ImageDescriptor marker) {
        super(primary, secondary, marker);
    }
}
