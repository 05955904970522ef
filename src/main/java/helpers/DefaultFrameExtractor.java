package helpers;

/** The editor's frame extractor (the FrameExtractor definition); the editor view model only keeps it. */
public final class DefaultFrameExtractor implements FrameExtractor {
}
