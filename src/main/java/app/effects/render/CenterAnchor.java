/*
 * Stateless anchor that makes BitmapEffectDrawable center the scaled bitmap on the canvas; a
 * single shared instance serves every use.
 */
package app.effects.render;

import app.sheet.content.VerificationUiFactory;

public final class CenterAnchor extends VerificationUiFactory {
    public static final CenterAnchor INSTANCE = new CenterAnchor();
}
