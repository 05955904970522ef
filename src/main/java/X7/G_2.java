package X7;

import java.util.List;
import java.util.Objects;

/** The editor's video playlist: its videos (a), the transitions between them (b) and the seek position in ms (c). */
public final class G_2 {
    public final List a;
    public final List b;
    public final long c;

    public G_2(List videos, List transitions, long seekPositionMs) {
        this.a = videos;
        this.b = transitions;
        this.c = seekPositionMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof G_2)) {
            return false;
        }
        G_2 that = (G_2) other;
        return Objects.equals(a, that.a) && Objects.equals(b, that.b) && c == that.c;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(a) * 31 + Objects.hashCode(b)) * 31 + Long.hashCode(c);
    }

    @Override
    public String toString() {
        return "VideoPlaylist(videos=" + a + ", transitions=" + b + ", seekPositionMs=" + c + ")";
    }
}
