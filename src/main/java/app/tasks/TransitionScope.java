package app.tasks;

/** The scope of a screen transition: state is the back-stack entry being shown. */
public interface TransitionScope {

    Object state();
}
