package ui;

import label.ButtonLabelResolver;

/**
 * One payment method as its row shows it: id (for the row's test tag), label and an optional
 * label override, icon resource with an optional outlined form, resolvable text and subtitle,
 * trailing text, and whether the icon is shown as an image.
 */
public final class DisplayablePaymentMethod {
    public final String id;
    public final String label;
    public final String labelOverride;
    public final int resId;
    public final Integer outlinedResId;
    public final ButtonLabelResolver text;
    public final ButtonLabelResolver subtitle;
    public final String trailing;
    public final boolean showImage;

    public DisplayablePaymentMethod(String id, String label, String labelOverride, int resId, Integer outlinedResId, ButtonLabelResolver text, ButtonLabelResolver subtitle, String trailing, boolean showImage) {
        this.id = id;
        this.label = label;
        this.labelOverride = labelOverride;
        this.resId = resId;
        this.outlinedResId = outlinedResId;
        this.text = text;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.showImage = showImage;
    }
}
