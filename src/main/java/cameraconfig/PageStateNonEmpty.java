package cameraconfig;

/** The options of a page that holds content. */
public interface PageStateNonEmpty {
}
