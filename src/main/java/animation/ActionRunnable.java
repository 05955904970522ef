/*
 * Wraps an action object so it can be posted as a Runnable. Every case of the switch, including
 * default, calls d() on the stored action, so the kind value given to the constructor does not
 * change what run() does.
 */
package animation;

import Tl.a_2;

public final class ActionRunnable implements Runnable {
    
    public final int kind;
    public final a_2 action;
    
    public ActionRunnable(a_2 bar, int kind) {
        this.kind = kind;
        this.action = bar;
    }
    
    @Override
    public final void run() {
        int switchIndex = this.kind;
        switch (switchIndex) {
            case 0:
                a_2 action = this.action;
                action.d();
                return;
            case 1:
                a_2 action2 = this.action;
                action2.d();
                return;
            case 2:
                a_2 action3 = this.action;
                action3.d();
                return;
            case 3:
                a_2 action4 = this.action;
                action4.d();
                return;
            case 4:
                a_2 action5 = this.action;
                action5.d();
                return;
            default:
                a_2 action6 = this.action;
                action6.d();
                return;
        }
    }
}
