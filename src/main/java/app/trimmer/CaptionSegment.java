package app.trimmer;

/**
 * The trimmer's editor-menu dependency (VideoTrimmerViewModel.editorMenuProvider). The trimmer
 * holds it but calls none of its members.
 */
public final class CaptionSegment {
}
