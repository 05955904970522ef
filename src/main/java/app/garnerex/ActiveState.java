/*
 * Abstract AnimationSettings subtype that declares nothing, so it only groups its subtypes under
 * one type.
 */
package app.garnerex;

public abstract class ActiveState extends AnimationSettings {
}
