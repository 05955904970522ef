package app.tasks;

import app.multi.MultiItem;

import java.util.Objects;

/**
 * The state of a screen's loads: five values in loading states (MultiItem or null). copy$default
 * gives a copy where each set bit of mask keeps the current value (bit 0 first ... bit 4 fifth)
 * and each clear bit takes the given one.
 */
public final class TaskState {
    public final MultiItem first;
    public final MultiItem second;
    public final MultiItem third;
    public final MultiItem fourth;
    public final MultiItem fifth;

    public TaskState(MultiItem first, MultiItem second, MultiItem third, MultiItem fourth, MultiItem fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public static TaskState copy$default(TaskState state, MultiItem first, MultiItem second, MultiItem third, MultiItem fourth,
            MultiItem fifth, int mask) {
        return new TaskState((mask & 1) != 0 ? state.first : first, (mask & 2) != 0 ? state.second : second,
                (mask & 4) != 0 ? state.third : third, (mask & 8) != 0 ? state.fourth : fourth,
                (mask & 16) != 0 ? state.fifth : fifth);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskState)) {
            return false;
        }
        TaskState that = (TaskState) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(third, that.third)
                && Objects.equals(fourth, that.fourth) && Objects.equals(fifth, that.fifth);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third, fourth, fifth);
    }
}
