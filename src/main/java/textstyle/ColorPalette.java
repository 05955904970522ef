/*
 * Shared table of fixed colors, each a TextRenderColor whose red, green, blue and alpha channels
 * lie between 0 and 1, used as outline, text, gradient and shadow colors by the style catalog and
 * as defaults in TextRenderSettings.
 */
package textstyle;

/**
 * Holds only static final fields and is abstract, so it cannot be instantiated directly and serves
 * as a constant holder.
 */
public abstract class ColorPalette {

    /**
     * TextRenderSettings falls back to this opaque white for its background and stroke colors when
     * the matching mask bits are clear.
     */
    public static final TextRenderColor white = new TextRenderColor(1.0F, 1.0F, 1.0F, 1.0F);

    public static final TextRenderColor black = new TextRenderColor(0.0F, 0.0F, 0.0F, 1.0F);

    /**
     * Same RGB as black with partial alpha, 0.6 here and 0.3 on the next entry; the catalog uses
     * both as semi-transparent shadow colors.
     */
    public static final TextRenderColor blackAlpha60 = new TextRenderColor(0.0F, 0.0F, 0.0F, 0.6F);

    public static final TextRenderColor blackAlpha30 = new TextRenderColor(0.0F, 0.0F, 0.0F, 0.3F);

    public static final TextRenderColor red = new TextRenderColor(0.9882353F, 0.13333334F, 0.23137255F, 1.0F);

    public static final TextRenderColor purple = new TextRenderColor(0.59607846F, 0.34509805F, 0.91764706F, 1.0F);

    public static final TextRenderColor darkGray = new TextRenderColor(0.2F, 0.2F, 0.2F, 1.0F);

    public static final TextRenderColor yellow = new TextRenderColor(1.0F, 0.8235294F, 0.15686275F, 1.0F);

    /**
     * Repeats the RGB of darkGray at half alpha; the catalog uses it as the shadow behind yellow
     * text with a dark gray outline.
     */
    public static final TextRenderColor gray = new TextRenderColor(0.2F, 0.2F, 0.2F, 0.5F);

    public static final TextRenderColor darkGreen = new TextRenderColor(0.09411765F, 0.24313726F, 0.1254902F, 1.0F);

    public static final TextRenderColor yellowGreen = new TextRenderColor(0.88235295F, 0.9372549F, 0.3372549F, 1.0F);

    /**
     * Black at 0.27 alpha, which the catalog pairs with the darkGreen outline and yellowGreen text
     * as that style's shadow.
     */
    public static final TextRenderColor shadowBlack = new TextRenderColor(0.0F, 0.0F, 0.0F, 0.27F);

    public static final TextRenderColor pink = new TextRenderColor(0.99607843F, 0.7921569F, 1.0F, 1.0F);

    public static final TextRenderColor violet = new TextRenderColor(0.8039216F, 0.3882353F, 1.0F, 1.0F);

    public static final TextRenderColor lightYellow = new TextRenderColor(1.0F, 0.9019608F, 0.30980393F, 1.0F);
    public static final TextRenderColor coral = new TextRenderColor(1.0F, 0.35686275F, 0.35686275F, 1.0F);

    public static final TextRenderColor brightYellow = new TextRenderColor(1.0F, 0.8980392F, 0.0F, 1.0F);
    public static final TextRenderColor cyan = new TextRenderColor(0.40392157F, 0.9254902F, 0.95686275F, 1.0F);

    public static final TextRenderColor charcoal = new TextRenderColor(0.101960786F, 0.101960786F, 0.101960786F, 1.0F);
    /**
     * charcoal at 0.35 alpha; TextRenderSettings uses it as the secondary shadow color whenever
     * bit 0x2000 of its mask is clear.
     */
    public static final TextRenderColor charcoalAlpha35 = new TextRenderColor(0.101960786F, 0.101960786F, 0.101960786F, 0.35F);
    public static final TextRenderColor lightGray = new TextRenderColor(0.7137255F, 0.7137255F, 0.7137255F, 1.0F);
    public static final TextRenderColor beige = new TextRenderColor(0.972549F, 0.85490197F, 0.50980395F, 1.0F);
    public static final TextRenderColor lime = new TextRenderColor(0.90588236F, 0.99607843F, 0.32156864F, 1.0F);

    public static final TextRenderColor crimson = new TextRenderColor(0.91764706F, 0.2509804F, 0.2509804F, 1.0F);
}
