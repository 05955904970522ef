package app.action;

/** Told whenever an input of a form changes. */
public interface ParamsChangeListener {
    void onParamsChanged();
}
