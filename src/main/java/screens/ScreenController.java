package screens;

/** A screen that can load its content again (TaskRunner kind 20 asks it to). */
public abstract class ScreenController {
    public abstract void reload();
}
