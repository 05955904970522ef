// Stand-in for the SLF4J logging API (not served), not the real one: the calls the code makes.
package org.slf4j.helpers;

import java.util.Queue;

import org.slf4j.Logger;

/** A logger that stands in until the real one exists; it keeps the queue its events would go to. */
public class SubstituteLogger implements Logger {
    public final String name;
    public final Queue eventQueue;
    public final boolean createdPostInitialization;

    public SubstituteLogger(String name, Queue eventQueue, boolean createdPostInitialization) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.createdPostInitialization = createdPostInitialization;
    }
}
