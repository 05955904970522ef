package app.form;

/** The checkbox the address input screen shows under its fields: its label (none, no checkbox row). */
public final class CheckboxConfig {
    public final String label;

    public CheckboxConfig(String label) {
        this.label = label;
    }
}
