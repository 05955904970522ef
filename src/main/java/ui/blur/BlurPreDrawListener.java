/*
 * Before each frame, redraws the blurred background of a BlurView from its decor view, and only
 * while m is set and the view is shown. A zero g frees both bitmaps and the BlurContext. Otherwise
 * it sizes two scaled-down bitmaps, rebuilds the RenderScript pipeline after a resize, draws the
 * decor view into h through canvas j, blurs h into i and, unless i was replaced this pass,
 * invalidates the view.
 */
package ui.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenriro.sdk.core.ui.widget.blur.BlurView;

import app.account.ui.RangeCoercions;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final BlurView view;

    public BlurPreDrawListener(BlurView view) {
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        int[] location = new int[2];
        BlurView blurView = this.view;
        // Taken before any resizing, so the end of the pass can tell whether i was replaced.
        Bitmap tempInputBitmap = blurView.i;
        View decorView = blurView.m;
        if (decorView != null && blurView.isShown()) {
            float corners = blurView.g;
            if (corners == 0f) {
                // Blur disabled: release the bitmaps and RenderScript resources
                Bitmap outputBitmap = blurView.h;
                if (outputBitmap != null) outputBitmap.recycle();
                blurView.h = null;
                blurView.j = null;

                if (blurView.i != null) blurView.i.recycle();
                blurView.i = null;

                BlurContext blurContext = blurView.a;
                if (blurContext != null) {
                    blurContext.release();
                    blurContext.renderScript.destroy();
                }
                blurView.a = null;
            } else {
                float scale = blurView.e;
                // g divided by e gives the blur radius used for the script below.
                float downsampleFactor = corners / scale;
                // The blur radius is capped at 25, the remainder goes into a stronger downscale
                if (downsampleFactor > 25.0F) {
                    // With g = 60 and e = 2 the radius would be 30, so scale becomes 2 * 30 / 25 =
                    // 2.4 and the radius 25; scale times radius stays 60.
                    scale = scale * downsampleFactor / 25.0F;
                    downsampleFactor = 25.0F;
                }
                // With a width of 1080 and a scale of 2.4 the bitmap is 450 pixels wide; the
                // max(1, …) below keeps a zero-sized view from asking createBitmap for a 0
                // dimension.
                int scaledWidth = (int) (blurView.getWidth() / scale);
                int scaledHeight = (int) (blurView.getHeight() / scale);
                scaledWidth = Math.max(1, scaledWidth);
                scaledHeight = Math.max(1, scaledHeight);

                // Checking if BlurView needs to resize it's bitmaps
                if (blurView.h == null
                        || blurView.j == null
                        || blurView.i == null
                        || blurView.i.getWidth() != scaledWidth
                        || blurView.i.getHeight() != scaledHeight) {
                    // Marks the allocations as stale, because allocations built from the old h no
                    // longer match the new bitmap sizes.
                    blurView.l_2 = true;
                    if (blurView.h != null) {
                        blurView.h.recycle();
                    }
                    if (blurView.i != null) {
                        blurView.i.recycle();
                    }
                    blurView.h = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                    blurView.j = blurView.h != null ? new Canvas(blurView.h) : null;
                    blurView.i = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                }

                // Re-init scripts on resize
                if (blurView.l_2) {
                    Bitmap outputBitmap = blurView.h;

                    if (outputBitmap == null) {
                        // l_2 stays set, so the rebuild is tried again on the next pre-draw.
                        return true;
                    }
                    BlurContext blurContext = blurView.a;
                    if (blurContext != null) {
                        // The old allocations and script are destroyed before new ones are built,
                        // and the same RenderScript is reused.
                        blurContext.release();

                        RenderScript renderScript = blurContext.renderScript;
                        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                        blurContext.blurScript = blurScript;
                        if (blurScript != null) {
                            // The radius is kept within 0.1..25, the range
                            // ScriptIntrinsicBlur.setRadius accepts.
                            blurScript.setRadius(RangeCoercions.coerceInFloat(downsampleFactor, 0.1f, 25.0f));
                        }
                        Allocation allocation = Allocation.createFromBitmap(renderScript, outputBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
                        blurContext.inputAllocation = allocation;
                        Type type = allocation != null ? allocation.getType() : null;
                        // The output allocation takes the input allocation's type, so both match
                        // the size and format of h.
                        blurContext.outputAllocation = Allocation.createTyped(renderScript, type);
                    }
                    // Cleared even when a is null, so no pipeline is built for these sizes until
                    // the next resize sets l_2 again.
                    blurView.l_2 = false;
                }

                Canvas blurCanvas1 = blurView.j;
                if (blurCanvas1 != null) {
                    Bitmap bitmap = blurView.h;
                    if (bitmap != null) {
                        Bitmap bitmap1 = blurView.i;
                        if (bitmap1 != null) {
                            // True only when i is still the bitmap read at the start of this pass.
                            boolean ePassed = bitmap1.equals(tempInputBitmap);
                            decorView.getLocationOnScreen(location);
                            int x = -location[0];
                            int y = -location[1];
                            blurView.getLocationOnScreen(location);
                            int x1 = location[0];
                            int y1 = location[1];
                            // The offset is the BlurView's screen position minus the decor view's:
                            // with the decor view at (0, 80) and the BlurView at (0, 300), it is
                            // (0, 220).
                            x += x1;
                            y += y1;
                            // Fills h with f's RGB and alpha 0, so it starts fully transparent.
                            bitmap.eraseColor(blurView.f & 0xFFFFFF);
                            int rc = blurCanvas1.save();
                            // k is true only while the decor view draws into the canvas below.
                            blurView.k = true;
                            // Maps view coordinates onto the smaller bitmap, for example 450 /
                            // 1080 ≈ 0.417.
                            float scaleFactorX = bitmap.getWidth() * 1f / blurView.getWidth();
                            float scaleFactorY = bitmap.getHeight() * 1f / blurView.getHeight();
                            blurCanvas1.scale(scaleFactorX, scaleFactorY);
                            // Shifting by the negative offset puts the part of the decor view
                            // behind the BlurView at the bitmap's origin.
                            blurCanvas1.translate(-x, -y);
                            if (decorView.getBackground() != null) {
                                decorView.getBackground().draw(blurCanvas1);
                            }
                            decorView.draw(blurCanvas1);
                            blurView.k = false;
                            // Undoes the scale and translate, so the next pass starts from an
                            // untransformed canvas.
                            blurCanvas1.restoreToCount(rc);
                            BlurContext blurContext = blurView.a;
                            if (blurContext != null) {
                                if (blurContext.inputAllocation != null && blurContext.outputAllocation != null && blurContext.blurScript != null) {
                                    // h is copied into the input allocation, blurred into the
                                    // output allocation, and the result is copied into i.
                                    blurContext.inputAllocation.copyFrom(bitmap);
                                    ScriptIntrinsicBlur blurScript = blurContext.blurScript;
                                    if (blurScript != null) {
                                        blurScript.setInput(blurContext.inputAllocation);
                                    }
                                    ScriptIntrinsicBlur blurScript2 = blurContext.blurScript;
                                    if (blurScript2 != null) {
                                        blurScript2.forEach(blurContext.outputAllocation);
                                    }
                                    Allocation outputAllocation = blurContext.outputAllocation;
                                    if (outputAllocation != null) {
                                        outputAllocation.copyTo(bitmap1);
                                    }
                                }
                            }

                            // A repaint is only requested here when i was not replaced during this
                            // pass.
                            if (!ePassed) {
                                blurView.invalidate();
                            }
                        }
                    }
                }
            }
        }
        // Returning true in every branch lets the pending draw go ahead.
        return true;
    }
}
