/*
 * Abstract class with no members, so it has no behavior of its own.
 */
package app.camera.ui;

public abstract class EnumSwitchMaps {
}
