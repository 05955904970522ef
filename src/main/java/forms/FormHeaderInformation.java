package forms;

import notices.NoticeModel;

/**
 * What a payment form's header shows: its title (text, resolved when drawn), the icon (iconRes, or
 * iconColorOverride when the theme draws outlined icons; iconEnabled tints it), the icon's address
 * for a dark theme (titleOverride) and otherwise (defaultTitle), and an optional subtitle.
 */
public final class FormHeaderInformation implements NoticeModel {
    public final Object text;
    public final boolean showIcon;
    public final int iconRes;
    public final Integer iconColorOverride;
    public final String defaultTitle;
    public final String titleOverride;
    public final boolean iconEnabled;
    public final String subtitle;

    public FormHeaderInformation(Object text, boolean showIcon, int iconRes, Integer iconColorOverride, String defaultTitle,
                                 String titleOverride, boolean iconEnabled, String subtitle) {
        this.text = text;
        this.showIcon = showIcon;
        this.iconRes = iconRes;
        this.iconColorOverride = iconColorOverride;
        this.defaultTitle = defaultTitle;
        this.titleOverride = titleOverride;
        this.iconEnabled = iconEnabled;
        this.subtitle = subtitle;
    }
}
