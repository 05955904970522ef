package styles;

/** How a section container frames the fields it holds: the sign-up fields sit in a bordered one. */
public enum ContainerStyle {
    Bordered
}
