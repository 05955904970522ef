package app.payment2;

/** The trailing part of a form text field: one icon (StateEntry), several (TrailingIcons) or a dropdown (DropdownModel). */
public abstract class MenuModel {
}
