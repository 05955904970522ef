package region;

import java.util.List;

/**
 * The regions of a screen handed to a trace event: the rectangles of views in transition and the
 * cached occlusion regions.
 */
public final class RegionSet implements tracing.TraceCallback {
   public final List transitionRects;
   public final List cachedRegions;

   public RegionSet(List transitionRects, List cachedRegions) {
      this.transitionRects = transitionRects;
      this.cachedRegions = cachedRegions;
   }
}
