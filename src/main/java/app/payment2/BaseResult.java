/*
 * A field state that is never valid and, unless a subclass overrides isComplete, never complete;
 * it holds a code and an argument array, and each getError call builds a new ApiStatus from those
 * two values.
 */
package app.payment2;

public abstract class BaseResult implements FieldState {
    public final int code;
    public final Object[] args;

    public BaseResult(int i, Object[] objArr) {
        this.code = i;
        this.args = objArr;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    public int getCode() {
        return this.code;
    }

    public Object[] getArgs() {
        return this.args;
    }

    @Override
    public final ApiStatus getError() {
        return new ApiStatus(getCode(), getArgs());
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
