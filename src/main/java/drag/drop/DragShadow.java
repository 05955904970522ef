/*
 * Builds a platform drag shadow by running a stored draw callback on the shadow canvas. Its size
 * comes from a packed size value and a density object. onDrawShadow briefly points a fresh draw
 * holder at the platform canvas, density, left-to-right direction and size, then puts the holder's
 * earlier values back.
 */
package drag.drop;

import Tl.k_2;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import graphics.canvas.s_2;

public final class DragShadow
  extends View.DragShadowBuilder
{
  public final Q1.c_2 density;
  public final k_2 drawScope;
  public final long size;
  
  public DragShadow(Q1.c_2 paramc_2, long paramLong, k_2 paramCallback)
  {
    this.density = paramc_2;
    this.size = paramLong;
    this.drawScope = paramCallback;
  }
  
  public void onDrawShadow(Canvas canvas)
  {
    f1.b_2 localb_2 = new f1.b_2();
    Q1.k_2 localk_2 = Q1.k_2.Ltr;
    Canvas localCanvas = d1.e_2.a;
    d1.d_2 locald_2 = new d1.d_2();
    locald_2.a = canvas;
    f1.a_2 locala_2 = localb_2.a;
    Q1.b_2 localObject = locala_2.a;
    Q1.k_2 localLayoutDirection = locala_2.b;
    s_2 localDrawScope = locala_2.c;
    // The four current values are saved here so they can be restored once the callback has drawn.
    long l = locala_2.d;
    locala_2.a = density;
    locala_2.b = localk_2;
    locala_2.c = locald_2;
    locala_2.d = size;
    locald_2.f();
    drawScope.a(localb_2);
    locald_2.s();
    locala_2.a = localObject;
    locala_2.b = localLayoutDirection;
    locala_2.c = localDrawScope;
    locala_2.d = l;
  }
  
  public void onProvideShadowMetrics(Point paramPoint1, Point paramPoint2)
  {
    long size1 = size;
    int n = density.g0(c1.f_2.d(size1) / density.getDensity());
    int k = density.g0(c1.f_2.b(size1) / density.getDensity());
    paramPoint1.set(n, k);
    // The touch point is the shadow's center by integer division, e.g. a 201 by 100 shadow gives
    // (100, 50).
    paramPoint2.set(paramPoint1.x / 2, paramPoint1.y / 2);
  }
}
