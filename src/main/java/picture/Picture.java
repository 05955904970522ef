package picture;

import app.session4.ColorFormat;

/**
 * A picture in memory: its size, color format and one int array a plane. RGB pictures hold the
 * three components of each pixel one after another in a single plane.
 */
public final class Picture {
   public final int width;
   public final int height;
   public final ColorFormat color;
   public final Object data;
   /** The same planes, under the name some converters read them by. */
   public final Object planes;

   public Picture(int width, int height, ColorFormat color, int[][] data) {
      this.width = width;
      this.height = height;
      this.color = color;
      this.data = data;
      this.planes = data;
   }

   public static Picture create(int width, int height, ColorFormat color) {
      int[][] planes = new int[color.planes][];
      if (color == ColorFormat.RGB) {
         planes[0] = new int[width * height * 3];
      } else {
         planes[0] = new int[width * height];
         for (int i = 1; i < color.planes; i++) {
            planes[i] = new int[(width >> color.chromaWidthShift) * (height >> color.chromaHeightShift)];
         }
      }
      return new Picture(width, height, color, planes);
   }

   /** Width of a plane in samples: the chroma planes are narrower in subsampled formats. */
   public int getPlaneWidth(int plane) {
      return plane == 0 ? width : width >> color.chromaWidthShift;
   }

   public int getPlaneHeight(int plane) {
      return plane == 0 ? height : height >> color.chromaHeightShift;
   }

   /** Ints from one row of a plane to the next (RGB holds three a pixel). */
   public int getRowStride(int plane) {
      return color == ColorFormat.RGB ? width * 3 : getPlaneWidth(plane);
   }

   public int getHeight(int plane) {
      return getPlaneHeight(plane);
   }
}
