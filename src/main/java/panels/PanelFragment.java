package panels;

import logs.Logger;

/** The panel screens' shared logger, read through the panel fragment's static field. */
public final class PanelFragment {
    public static final Logger logger = new Logger();

    private PanelFragment() {
    }
}
