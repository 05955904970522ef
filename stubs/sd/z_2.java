// Stand-in for a Firebase internal subscriber (not served): d records a session entry and gives
// the task that completes when it is stored; f ends the exchange.
package sd;

import qb.o_2;

public interface z_2 {
    o_2 d(w_2 entry);

    void f();
}
