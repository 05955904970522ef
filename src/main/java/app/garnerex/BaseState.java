/*
 * Abstract subclass of AnimationSettings that adds no members of its own.
 */
package app.garnerex;

public abstract class BaseState extends AnimationSettings {
}
