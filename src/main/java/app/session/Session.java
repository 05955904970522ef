package app.session;

import java.util.Objects;

/**
 * A screen state of six parts that the reducers of app.dispatch7.ActionDispatcher change by
 * copying; the first, fourth and fifth parts are asynchronous values (app.multi.CaptionsSource).
 */
public final class Session {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public Session(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /** A copy of session with the given parts; a part whose mask bit (bit 0 for the first) is set keeps its value. */
    public static Session copy$default(Session session, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int mask) {
        return new Session(
                (mask & 1) != 0 ? session.first : first,
                (mask & 2) != 0 ? session.second : second,
                (mask & 4) != 0 ? session.third : third,
                (mask & 8) != 0 ? session.fourth : fourth,
                (mask & 16) != 0 ? session.fifth : fifth,
                (mask & 32) != 0 ? session.sixth : sixth);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session other = (Session) obj;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second) && Objects.equals(third, other.third)
                && Objects.equals(fourth, other.fourth) && Objects.equals(fifth, other.fifth) && Objects.equals(sixth, other.sixth);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third, fourth, fifth, sixth);
    }

    @Override
    public String toString() {
        return "Session(first=" + first + ", second=" + second + ", third=" + third + ", fourth=" + fourth + ", fifth=" + fifth + ", sixth=" + sixth + ")";
    }
}
