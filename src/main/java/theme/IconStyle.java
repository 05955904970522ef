package theme;

/** How the theme draws icons: Filled keeps an icon's own resource, Outlined may swap in another. */
public enum IconStyle {
    Filled,
    Outlined
}
