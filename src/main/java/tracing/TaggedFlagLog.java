package tracing;

import logging.TaggedLog;

/** Debug log line of a label and a flag under a tag; name is the value's parameter name. */
public final class TaggedFlagLog {
    private TaggedFlagLog() {
    }

    public static void log(boolean value, String prefix, String name, String tag) {
        TaggedLog.logFlag(value, prefix, name, tag);
    }
}
