package app.common.renderer;

/** Options of a descriptor renderer; once locked they are read-only. */
public class RendererOptions {
    public boolean locked;
}
