package app.gl;

/** A DrawTarget over an Android Surface (an encoder's input surface); app.gl.WindowSurface is one. */
public interface SurfaceDrawTarget extends DrawTarget {
}
