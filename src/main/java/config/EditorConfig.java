package config;

/** The editor's shared settings; aspect is the frame's width to height, 9:16 until changed. */
public final class EditorConfig {
    private static final EditorConfig INSTANCE = new EditorConfig();

    public final Aspect aspect = new Aspect(9.0 / 16.0);

    private EditorConfig() {
    }

    public static EditorConfig getInstance() {
        return INSTANCE;
    }

    public static final class Aspect {
        private volatile double aspect;

        Aspect(double aspect) {
            this.aspect = aspect;
        }

        public double getAspect() {
            return aspect;
        }
    }
}
