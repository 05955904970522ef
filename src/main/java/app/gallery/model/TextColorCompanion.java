package app.gallery.model;

/** TextColor's companion; the colour lists are read through TextColor's static methods. */
public final class TextColorCompanion {
}
