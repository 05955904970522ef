// Stand-in for an activity result under its renamed name (type only).
package h;

public final class a_2 {
}
