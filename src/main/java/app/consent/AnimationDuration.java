package app.consent;

/**
 * Marks shape.ComponentFactory, its only implementer; no caller reads a member through this type.
 */
public interface AnimationDuration {
}
