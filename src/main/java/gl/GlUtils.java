package gl;

public final class GlUtils {
    private GlUtils() {
    }
}
