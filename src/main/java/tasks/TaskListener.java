package tasks;

import cameraconfig.PageStateNonEmpty;

/** Gives the options of the page a task works on. */
public interface TaskListener {
    PageStateNonEmpty getOptions();
}
