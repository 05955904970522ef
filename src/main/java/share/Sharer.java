package share;

import java.util.Map;

/** Shares text and files, as the share call's arguments describe them. */
public interface Sharer {
    void shareFiles(Map arguments);
}
