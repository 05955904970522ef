package I5;

/** A loading screen's view model: x holds its state (q sets it). */
public class C_2 extends y6.g_2 {
    public final State x = new State();

    public static final class State {
        public s_2 value;

        public void q(s_2 state) {
            this.value = state;
        }
    }
}
