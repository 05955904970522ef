package com.uxcam.screenaction.log;

/** A log line built only when it is logged (see Verbose). */
public interface LogMessage {

    /** The text of the line. */
    String build();
}
