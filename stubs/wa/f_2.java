// Stand-in for an internal type of Google's data-transport runtime (not in this build): a function
// run on the event store's database.
package wa;

public interface f_2 {
    Object apply_2(Object database);
}
