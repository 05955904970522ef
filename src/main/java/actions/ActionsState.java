package actions;

import java.util.List;

/** The actions a screen offers: items is their list. */
public class ActionsState {
    public final List items;

    public ActionsState(List items) {
        this.items = items;
    }
}
