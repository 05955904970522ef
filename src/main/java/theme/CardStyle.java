package theme;

/** How a card is drawn: without a border, or with the border the theme gives it. */
public enum CardStyle {
    Borderless,
    Bordered
}
