package app.payment2;

/**
 * A trailing icon of a form text field: the drawable, whether it takes the field's tint, and what
 * a click on it does (none when left out: bit 8 of the mask).
 */
public final class StateEntry extends MenuModel {
    public final int idRes;
    public final boolean isTintable;
    public final Object onClick;

    public StateEntry(int idRes, boolean isTintable, Object onClick, int mask) {
        this.idRes = idRes;
        this.isTintable = isTintable;
        this.onClick = (mask & 8) != 0 ? null : onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateEntry)) {
            return false;
        }
        StateEntry that = (StateEntry) other;
        return this.idRes == that.idRes && this.isTintable == that.isTintable && java.util.Objects.equals(this.onClick, that.onClick);
    }

    @Override
    public int hashCode() {
        return (this.idRes * 31 + Boolean.hashCode(this.isTintable)) * 31 + (this.onClick == null ? 0 : this.onClick.hashCode());
    }
}
