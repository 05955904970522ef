package input;

/** The action a keyboard's action key runs. */
public interface TextInputAction {
    void perform();
}
