/*
 * Holds the shareable drawing state of a shape drawable: the shape and shadow models, elevation
 * and shadow values, colors, tint mode, padding, alpha, scale, interpolation and paint style.
 * newDrawable wraps this state in a TallarelService, and the copy constructor builds a separate
 * state that starts from another one.
 */
package shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialShapeState extends Drawable.ConstantState {
   public ShapeModel shapeModel;
   public overlay.SizeCalculator shadowModel;
   public float elevation;
   public float shadowRadius;
   public int shadowAlpha;
   public int shadowOffset;
   public float interpolation;
   public float scale;
   public float strokeWidth;
   public ColorStateList fillColor;
   public ColorStateList strokeColor;
   public ColorStateList rippleColor;
   public PorterDuff.Mode tintMode;
   public Rect padding;
   public int alpha;
   public Paint.Style style;

   /**
    * Defaults are full opacity (alpha 255), interpolation and scale of 1, no elevation or shadow,
    * SRC_IN tinting, fill-and-stroke painting, and no colors or padding. strokeWidth keeps Java's
    * default of 0.
    */
   public MaterialShapeState(ShapeModel shapeModel) {
      this.fillColor = null;
      this.strokeColor = null;
      this.rippleColor = null;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.padding = null;
      this.interpolation = 1.0F;
      this.scale = 1.0F;
      this.alpha = 255;
      this.elevation = 0.0F;
      this.shadowRadius = 0.0F;
      this.shadowAlpha = 0;
      this.shadowOffset = 0;
      this.style = Paint.Style.FILL_AND_STROKE;
      this.shapeModel = shapeModel;
      this.shadowModel = null;
   }

   @Override
   public final int getChangingConfigurations() {
      // Returning 0 reports that no configuration changes affect this state.
      return 0;
   }

   @Override
   public Drawable newDrawable() {
      // Each drawable is built on this same state object and starts flagged dirty.
      TallarelService drawable = new TallarelService(this);
      drawable.dirty = true;
      return drawable;
   }

   public MaterialShapeState(MaterialShapeState orig) {
      this.fillColor = null;
      this.strokeColor = null;
      this.rippleColor = null;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.padding = null;
      this.interpolation = 1.0F;
      this.scale = 1.0F;
      this.alpha = 255;
      this.elevation = 0.0F;
      this.shadowRadius = 0.0F;
      this.shadowAlpha = 0;
      this.shadowOffset = 0;
      this.style = Paint.Style.FILL_AND_STROKE;
      // The models and color lists are shared by reference with orig. Padding gets its own Rect
      // below, so changing one state's padding leaves the other's alone, and a null padding stays
      // null.
      this.shapeModel = orig.shapeModel;
      this.shadowModel = orig.shadowModel;
      this.strokeWidth = orig.strokeWidth;
      this.fillColor = orig.fillColor;
      this.strokeColor = orig.strokeColor;
      this.tintMode = orig.tintMode;
      this.rippleColor = orig.rippleColor;
      this.alpha = orig.alpha;
      this.interpolation = orig.interpolation;
      this.shadowOffset = orig.shadowOffset;
      this.scale = orig.scale;
      this.elevation = orig.elevation;
      this.shadowRadius = orig.shadowRadius;
      this.shadowAlpha = orig.shadowAlpha;
      this.style = orig.style;
      if (orig.padding != null) {
         this.padding = new Rect(orig.padding);
      }
   }
}
