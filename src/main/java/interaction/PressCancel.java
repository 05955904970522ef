package interaction;

/** Cancels an earlier press; carries that press so observers can pair the two. */
public final class PressCancel {
    public final Press press;

    public PressCancel(Press press) {
        this.press = press;
    }
}
