/*
 * Style with no real choice behind it; UNSPECIFIED is a shared instance with id 0.
 */
package app.dialog;

public final class UnspecifiedStyle extends BaseStyle {
    public static final UnspecifiedStyle UNSPECIFIED = new UnspecifiedStyle(0L);

    public UnspecifiedStyle(long j) {
        super(j);
    }
}
