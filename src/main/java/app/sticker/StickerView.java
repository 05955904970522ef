/*
 * A sticker view made of a shaped frame container (circle or rectangle) and a handle icon, moved
 * by drag and scaled by pinch. Touch events go to tap, pinch and drag detectors, and a
 * TouchHandler tracks presses. After each step the view polls their primed and pressed flags to
 * send interaction start and end callbacks to its TaggedHolder listener. Scaling goes through
 * resize, which sizes only the container from the base layout params and shifts the view to keep
 * its centre. onMeasure then enlarges the view to fit the handle, and dispatchDraw places the
 * handle at the offsets it computed.
 */
package app.sticker;

import app.gesture.DragGestureDetector;
import app.gesture.PinchZoomHandler;
import app.gesture.TapGestureDetector;
import app.common.kotlin.Intrinsics;
import app.core2.ListItemsKt;
import app.account.ui.RangeCoercions;
import app.core4.TaggedHolder;
import androidx.appcompat.view.ContextThemeWrapper;

import template.editor.ComponentAdapter;
import template.editor.MultiTargetHandler;

import math.MathUtils;

import tuples.Pair2;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import app.styles.SizeCalculator;

import app.errors.IllegalResultException;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class StickerView extends FrameLayout {
   /**
    * Bounds for targetScale. onScaleGesture clamps scale times the gesture factor into 0.1 to 5.0,
    * so 1.0 times 6 becomes 5.0.
    */
   public static final ClosedFloatingPointRange SCALE_RANGE = RangesKt.rangeTo(0.1F, 5.0F);
   public final ActionConfig config;
   public final FrameLayout container;
   /**
    * Angle of the handle on a circle's outline. Screen y grows downward, so 45 degrees puts the
    * handle at the lower right.
    */
   public final double angle;
   /**
    * The scale committed at the end of the last gesture. Pinch factors multiply this value, not
    * targetScale.
    */
   public float scale;
   /**
    * The latest clamped scale. TouchHandler copies it into scale when the finger lifts or the
    * gesture is cancelled.
    */
   public float targetScale;
   public final ImageView iconView;
   /**
    * The base size. resize multiplies these values, not the container's current params, so each
    * factor is absolute rather than cumulative.
    */
   public final FrameLayout.LayoutParams layoutParams;
   public TaggedHolder listener;
   public final DragGestureDetector moveDetector;
   /**
    * The handle's top-left position, computed in onMeasure and applied in dispatchDraw.
    */
   public float offsetX;
   public float offsetY;
   public final PinchZoomHandler rotateDetector;
   /**
    * True between a sent interaction-start callback and the matching interaction-end callback.
    */
   public boolean touching;
   public final ListItemsKt type;
   public final TapGestureDetector zoomDetector;
   public final TouchHandler touchHandler;
   /**
    * The last gesture factor applied, kept so very small changes can be skipped.
    */
   public float lastScale;
   /**
    * Set by a successful resize and cleared when an interaction ends. Interaction start is only
    * reported once a resize has happened.
    */
   public boolean resized;

   public StickerView(ContextThemeWrapper context, ListItemsKt type, FrameLayout.LayoutParams layoutParams) {
      super(context, null, 0);
      this.type = type;
      this.layoutParams = layoutParams;
      this.config = new ActionConfig();
      TypedArray attributes = context.obtainStyledAttributes(null, SizeCalculator.attributes);
      Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
      FrameLayout container = new FrameLayout(context);
      container.setLayoutParams(layoutParams);
      Drawable frame;
      // The frame drawable depends on the shape. Any type other than the two singletons throws.
      if (type.equals(CircleShape.INSTANCE)) {
         frame = context.getDrawable(2131231018);
      } else {
         if (!type.equals(RectShape.INSTANCE)) {
            throw new IllegalResultException(0);
         }
         frame = context.getDrawable(2131231019);
      }

      container.setForeground(frame);
      this.container = container;
      this.angle = Math.toRadians(45.0);
      this.scale = 1.0F;
      this.lastScale = 1.0F;
      this.targetScale = 1.0F;
      this.zoomDetector = new TapGestureDetector(new MultiTargetHandler(this, 14));
      this.rotateDetector = new PinchZoomHandler(new ComponentAdapter(this, 15));
      this.moveDetector = new DragGestureDetector(new StickerDragListener(this));
      // The ScaleState points back to this view, so TouchHandler can commit targetScale and run
      // the interaction check on lift or cancel.
      this.touchHandler = new TouchHandler(new ScaleState(this));
      ImageView icon = new ImageView(context);
      // The icon comes from styled attribute index 0, with a fallback resource. The attributes are
      // recycled right after this last read.
      int resourceId = attributes.getResourceId(0, 2131231279);
      attributes.recycle();
      Context iconContext = icon.getContext();
      Intrinsics.checkNotNullExpressionValue(iconContext, "getContext(...)");
      Drawable drawable = iconContext.getDrawable(resourceId);
      if (drawable != null) {
         Context sizeContext = icon.getContext();
         Intrinsics.checkNotNullExpressionValue(sizeContext, "getContext(...)");
         // The handle is a square of this dimension. The matrix below maps the drawable's
         // intrinsic bounds into that square, scaled to fit and centred.
         float dimension = sizeContext.getResources().getDimension(2131165283);
         FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams((int)dimension, (int)dimension);
         icon.setLayoutParams(iconParams);
         Rect bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
         RectF source = new RectF(bounds);
         RectF target = new RectF(0.0F, 0.0F, dimension, dimension);
         icon.setScaleType(ImageView.ScaleType.MATRIX);
         Matrix matrix = new Matrix();
         matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
         icon.setImageMatrix(matrix);
         icon.setImageDrawable(drawable);
         this.iconView = icon;
         // Wrap content in both directions, so the size set in onMeasure decides the view's size.
         this.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
         // The container is added before the icon, so the icon draws on top of the frame.
         this.addView(this.container);
         this.addView(this.iconView);
      } else {
         // A missing icon drawable stops construction.
         throw new IllegalArgumentException("Required value was null.");
      }
   }

   public static final void onScaleGesture(StickerView view, float factor) {
      // Factors within 0.005 of the last applied one are ignored. For example, with scale 2.0,
      // lastScale 1.0 and factor 1.3, the target is 2.6, resize(2.6) runs and lastScale becomes
      // 1.3. A next factor of 1.303 is then skipped.
      if ((double)Math.abs(factor - view.lastScale) > 0.005) {
         float scaled = view.scale * factor;
         float target = ((Number)RangeCoercions.coerceInComparableRange(scaled, SCALE_RANGE)).floatValue();
         view.targetScale = target;
         view.resize(target);
         view.lastScale = factor;
      }

   }

   public final void resize(float factor) {
      FrameLayout.LayoutParams params = this.layoutParams;
      // For example, a base size of 200×100 with factor 1.5 gives 300×150.
      int width = MathUtils.roundToInt((float)params.width * factor);
      int height = MathUtils.roundToInt((float)params.height * factor);
      ImageView icon = this.iconView;
      // Shrinking stops once the frame would be smaller than the handle's measured size. Such
      // calls change nothing, not even the resized flag.
      if (width >= icon.getMeasuredWidth() && height >= icon.getMeasuredHeight()) {
         FrameLayout container = this.container;
         int oldWidth = container.getLayoutParams().width;
         int oldHeight = container.getLayoutParams().height;
         // The view shifts by half the growth so its centre stays put. Going from 200 to 300 gives
         // shiftX 50, so x moves 50 to the left. Integer division drops odd halves.
         int shiftX = (width - oldWidth) / 2;
         int shiftY = (height - oldHeight) / 2;
         container.setLayoutParams(new FrameLayout.LayoutParams(width, height));
         this.setX(this.getX() - (float)shiftX);
         this.setY(this.getY() - (float)shiftY);
         this.resized = true;
         // The listener is told about every successful resize, not only the first in an
         // interaction.
         TaggedHolder listener = this.listener;
         if (listener != null) {
            listener.onChange();
         }
      }

   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      ImageView icon = this.iconView;
      // The handle is positioned just before the children draw, so it follows the latest offsets
      // from onMeasure.
      icon.setX(this.offsetX);
      icon.setY(this.offsetY);
      super.dispatchDraw(canvas);
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      // This is the same start and end check as in onTouchEvent, run before the event is
      // dispatched, so flags left by earlier handling are reported. If every part is idle and an
      // interaction was running, it ends. If something is active and a resize happened, the
      // interaction starts, only once.
      if (!this.zoomDetector.primed && !this.rotateDetector.primed && !this.moveDetector.primed && !this.touchHandler.pressed) {
         if (this.touching) {
            this.resized = false;
            this.touching = false;
            TaggedHolder listener = this.listener;
            if (listener != null) {
               listener.onInteractionEnd();
            }
         }
      } else if (!this.touching && this.resized) {
         this.touching = true;
         TaggedHolder listener = this.listener;
         if (listener != null) {
            listener.onInteractionStart();
         }
      }

      return super.dispatchTouchEvent(event);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The super call measures the children first, so the container and icon sizes read below are
      // current.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      FrameLayout container = this.container;
      int width = container.getMeasuredWidth();
      int height = container.getMeasuredHeight();
      ImageView icon = this.iconView;
      int iconWidth = icon.getMeasuredWidth();
      int iconHeight = icon.getMeasuredHeight();
      ListItemsKt type = this.type;
      float iconX;
      float iconY;
      Pair2 dimensions;
      // Circles get the icon on the outline at the given angle, rectangles at the bottom-right corner.
      if (type instanceof CircleShape) {
         // For example, a 200×200 container with a 40×40 icon gives radius 100 and a handle centre
         // near (170.7, 170.7). Width becomes max(200, 172 + 40) = 212, and offsetX is about
         // 150.7.
         int centerX = width / 2;
         int centerY = height / 2;
         // Integer division runs before the conversion to double, so a width of 201 gives radius
         // 100.
         double radius = Math.max(width, height) / 2;
         iconX = (float)centerX + (float)(Math.cos(this.angle) * radius);
         iconY = (float)centerY + (float)(Math.sin(this.angle) * radius);
         float margin = 1;
         Integer measuredWidth = Math.max(width, MathUtils.roundToInt(iconX + margin) + iconWidth);
         Integer measuredHeight = Math.max(height, MathUtils.roundToInt(margin + iconY) + iconHeight);
         dimensions = new Pair2(measuredWidth, measuredHeight);
      } else {
         if (!(type instanceof RectShape)) {
            throw new IllegalResultException(0);
         }
         // For a rectangle, the handle is centred on the bottom-right corner, and the view grows
         // by a full icon size in each direction.
         iconX = (float)width;
         iconY = (float)height;
         Integer measuredWidth = width + iconWidth;
         Integer measuredHeight = height + iconHeight;
         dimensions = new Pair2(measuredWidth, measuredHeight);
      }

      int measuredWidth = ((Number)dimensions.first).intValue();
      int measuredHeight = ((Number)dimensions.second).intValue();
      // These values are the handle's top-left corner, clamped at 0 so the handle never starts
      // left of or above the view.
      float left = iconX - (float)(iconWidth / 2);
      this.offsetX = left < 0.0F ? 0.0F : left;
      float top = iconY - (float)(iconHeight / 2);
      this.offsetY = !(top < 0.0F) ? top : 0.0F;
      this.setMeasuredDimension(measuredWidth, measuredHeight);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      TapGestureDetector zoomDetector = this.zoomDetector;
      // The tap and pinch detectors see every event. The drag detector only gets events while the
      // pinch handler isn't primed, so a pinch does not also move the sticker.
      zoomDetector.onTouchEvent(event);
      PinchZoomHandler rotateDetector = this.rotateDetector;
      rotateDetector.onTouchEvent(event);
      TouchHandler touchHandler = this.touchHandler;
      DragGestureDetector moveDetector = this.moveDetector;
      // The interaction check runs after the first detectors and again after dragging, so flag
      // changes from each stage are reported at once.
      if (!zoomDetector.primed && !rotateDetector.primed && !moveDetector.primed && !touchHandler.pressed) {
         if (this.touching) {
            this.resized = false;
            this.touching = false;
            TaggedHolder listener = this.listener;
            if (listener != null) {
               listener.onInteractionEnd();
            }
         }
      } else if (!this.touching && this.resized) {
         this.touching = true;
         TaggedHolder listener = this.listener;
         if (listener != null) {
            listener.onInteractionStart();
         }
      }

      if (!rotateDetector.primed) {
         moveDetector.onTouchEvent(event);
         if (!zoomDetector.primed && !rotateDetector.primed && !moveDetector.primed && !touchHandler.pressed) {
            if (this.touching) {
               this.resized = false;
               this.touching = false;
               TaggedHolder listener = this.listener;
               if (listener != null) {
                  listener.onInteractionEnd();
               }
            }
         } else if (!this.touching && this.resized) {
            this.touching = true;
            TaggedHolder listener = this.listener;
            if (listener != null) {
               listener.onInteractionStart();
            }
         }
      }

      // Always consuming the event keeps the rest of the gesture coming to this view.
      return true;
   }

   @Override
   public final void setScaleX(float scaleX) {
      // Scale properties are redirected to resize, so setting scaleX resizes the frame from its
      // base size instead of scaling the view. Each setter changes both width and height.
      this.resize(scaleX);
   }

   @Override
   public final void setScaleY(float scaleY) {
      this.resize(scaleY);
   }

   @Override
   public final void setSelected(boolean selected) {
      super.setSelected(selected);
      String message = "setSelected = " + selected + ", type = " + this.type;
      Intrinsics.checkNotNullParameter(message, "message");
      int visibility;
      // The handle is VISIBLE (0) only while the view is selected, otherwise GONE (8).
      if (selected) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.iconView.setVisibility(visibility);
   }
}
