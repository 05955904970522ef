/*
 * Builds two lookup values once, in the constructor. styleIdsByStyle comes from D_2.g over three l
 * entries, each given a TextStyle and the N result over that style's id array. styleInfoById comes
 * from eighteen l entries, each given one of those ids and a TextStyleInfo holding fixed
 * TextRenderSettings and a resource id.
 */
package textstyle;

import El.l;
import Fl.D_2;

public final class TextStyleCatalog {

    public final Object styleIdsByStyle;

    public final Object styleInfoById;

    public TextStyleCatalog() {
        l[] idsByStyle = new l[3];
        // Ids are grouped by hundreds, 1xx basic, 2xx multicolor and 3xx gradient, with 106 and
        // 203 absent, so an id cannot be derived from its position.
        Long[] basicIds = {101L, 102L, 103L, 104L, 105L, 107L, 108L};
        idsByStyle[0] = new l(TextStyle.BASIC, Fl.ArrayHelpers.N(basicIds));
        Long[] multicolorIds = {201L, 202L, 204L, 205L, 206L, 207L};
        idsByStyle[1] = new l(TextStyle.MULTICOLOR, Fl.ArrayHelpers.N(multicolorIds));
        Long[] gradientIds = {301L, 302L, 303L, 304L, 305L};
        idsByStyle[2] = new l(TextStyle.GRADIENT, Fl.ArrayHelpers.N(gradientIds));
        this.styleIdsByStyle = D_2.g(idsByStyle);

        // Keys below are read from the id arrays by index, so each array element needs a matching
        // entry in the same order; Vector3(4, a, b) gives (a, b, 0) because 4 sets neither bit 1
        // nor bit 2, and every null argument sits where the mask replaces it.
        TextRenderColor black = ColorPalette.black;
        TextRenderColor white = ColorPalette.white;
        // Mask 31989 is 0x7CF5: it sets 1, 4, 0x10, 0x400, 0x800, 0x1000, 0x2000 and 0x4000 but
        // not 2 or 8, so the outline is kept while background, stroke, gradient ratio, shadow
        // colors and offsets take defaults; 31988 also clears bit 1, keeping the white background.
        // 25845 (0x64F5) clears 0x800 and 0x1000 to use the given shadow, 25855 adds 2 and 8 to
        // drop the outline, 25825 clears 4 and 0x10 to keep the white stroke, and 245 (0xF5) also
        // keeps ratio 0.5 and both given offsets.
        this.styleInfoById = D_2.g(
                new l(basicIds[0], new TextStyleInfo(new TextRenderSettings(8.0f, black, white, white, null, null, null, 31989), 2131232046)),
                new l(basicIds[1], new TextStyleInfo(new TextRenderSettings(24.0f, white, black, black, null, null, null, 31989), 2131232047)),
                new l(basicIds[2], new TextStyleInfo(new TextRenderSettings(24.0f, black, white, white, black, new Vector3(4, 12.0f, (float) (-Math.PI / 4)), null, 25845), 2131232048)),
                new l(basicIds[3], new TextStyleInfo(new TextRenderSettings(0.0f, null, white, white, ColorPalette.blackAlpha60, new Vector3(12.0f, (float) (-Math.PI / 2), 24.0f), null, 25855), 2131232049)),
                new l(basicIds[4], new TextStyleInfo(new TextRenderSettings(24.0f, white, black, black, ColorPalette.blackAlpha30, new Vector3(4, 24.0f, (float) (-Math.PI / 4)), null, 25845), 2131232050)),
                new l(basicIds[5], new TextStyleInfo(new TextRenderSettings(8.0f, white, black, black, null, null, null, 31989), 2131232051)),
                new l(basicIds[6], new TextStyleInfo(new TextRenderSettings(8.0f, white, black, black, null, null, null, 31988), 2131232052)),
                new l(multicolorIds[0], new TextStyleInfo(new TextRenderSettings(24.0f, ColorPalette.red, white, white, ColorPalette.red, new Vector3(4, 24.0f, (float) (-Math.PI / 4)), null, 25845), 2131232053)),
                new l(multicolorIds[1], new TextStyleInfo(new TextRenderSettings(24.0f, ColorPalette.purple, white, white, null, null, null, 31989), 2131232054)),
                new l(multicolorIds[2], new TextStyleInfo(new TextRenderSettings(24.0f, ColorPalette.darkGray, ColorPalette.yellow, ColorPalette.yellow, ColorPalette.gray, new Vector3(4, 16.0f, (float) (-Math.PI / 4)), null, 25845), 2131232055)),
                new l(multicolorIds[3], new TextStyleInfo(new TextRenderSettings(8.0f, ColorPalette.darkGreen, ColorPalette.yellowGreen, ColorPalette.yellowGreen, ColorPalette.shadowBlack, new Vector3(4, 16.0f, (float) (-Math.PI / 2)), null, 25825), 2131232056)),
                new l(multicolorIds[4], new TextStyleInfo(new TextRenderSettings(8.0f, black, ColorPalette.lime, ColorPalette.lime, null, null, null, 31989), 2131232057)),
                new l(multicolorIds[5], new TextStyleInfo(new TextRenderSettings(8.0f, white, ColorPalette.crimson, ColorPalette.crimson, null, null, null, 31989), 2131232058)),
                new l(gradientIds[0], new TextStyleInfo(new TextRenderSettings(6.0f, black, ColorPalette.pink, ColorPalette.violet, null, null, null, 31989), 2131232059)),
                new l(gradientIds[1], new TextStyleInfo(new TextRenderSettings(22.0f, ColorPalette.darkGray, ColorPalette.lightYellow, ColorPalette.coral, null, null, null, 31989), 2131232060)),
                new l(gradientIds[2], new TextStyleInfo(new TextRenderSettings(8.0f, black, ColorPalette.brightYellow, ColorPalette.cyan, null, null, null, 31989), 2131232061)),
                new l(gradientIds[3], new TextStyleInfo(new TextRenderSettings(8.0f, ColorPalette.charcoal, ColorPalette.lightGray, white, ColorPalette.charcoal, new Vector3(4, 8.0f, (float) (-Math.PI / 4)), new Vector3(24.0f, (float) (-Math.PI / 4), 24.0f), 245), 2131232062)),
                new l(gradientIds[4], new TextStyleInfo(new TextRenderSettings(8.0f, ColorPalette.charcoal, ColorPalette.beige, white, ColorPalette.charcoal, new Vector3(4, 8.0f, (float) (-Math.PI / 4)), new Vector3(24.0f, (float) (-Math.PI / 4), 24.0f), 245), 2131232063))
        );
    }
}
