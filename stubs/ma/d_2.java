// Stand-in for an internal type of Google's data-transport runtime (not in this build): the
// priority of an event.
package ma;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
