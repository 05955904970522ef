// Stand-in for the Flutter engine (host program), not the real engine.
package style;

import platform.Brightness;

/**
 * The system bars' style the framework asks for: status bar color, icon brightness and contrast
 * enforcement, navigation bar color, icon brightness, divider color and contrast enforcement;
 * null where it was not given.
 */
public final class SystemBarStyle {
    public final Integer statusBarColor;
    public final Brightness statusBarIconBrightness;
    public final Boolean statusBarContrastEnforced;
    public final Integer navigationBarColor;
    public final Brightness navigationBarIconBrightness;
    public final Integer navigationBarDividerColor;
    public final Boolean navigationBarContrastEnforced;

    public SystemBarStyle(Integer statusBarColor, Brightness statusBarIconBrightness, Boolean statusBarContrastEnforced,
                          Integer navigationBarColor, Brightness navigationBarIconBrightness, Integer navigationBarDividerColor,
                          Boolean navigationBarContrastEnforced) {
        this.statusBarColor = statusBarColor;
        this.statusBarIconBrightness = statusBarIconBrightness;
        this.statusBarContrastEnforced = statusBarContrastEnforced;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarIconBrightness = navigationBarIconBrightness;
        this.navigationBarDividerColor = navigationBarDividerColor;
        this.navigationBarContrastEnforced = navigationBarContrastEnforced;
    }
}
