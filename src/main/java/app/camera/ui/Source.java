package app.camera.ui;

/**
 * Where a background for green screen or weatherman comes from: a content Uri or nothing.
 */
public abstract class Source {
}
