package trimming;

import crash.StackTraceTrimmer;

/** Keeps the first and the last frames of a long trace, at most maxFrames in all, dropping the middle. */
public class MiddleTrimmer implements StackTraceTrimmer {
    private final int maxFrames;

    public MiddleTrimmer(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= maxFrames) {
            return elements;
        }
        int head = maxFrames / 2;
        int tail = maxFrames - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
