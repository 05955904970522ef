package app.editor.effects;

/** An editor dependency fragments resolve by a string qualifier (type only). */
public class A0_2 {
}
