package app.session4;

/**
 * The kinds of session file the SDK uploads, each knowing its own file name as written.
 */
public enum FileType {
    DATA {
        @Override
        public boolean matches(String fileName) {
            return fileName.startsWith("data") && fileName.endsWith(".zip");
        }
    },
    VIDEO {
        @Override
        public boolean matches(String fileName) {
            return fileName.startsWith("video") && fileName.endsWith(".zip");
        }
    },
    ICON {
        @Override
        public boolean matches(String fileName) {
            return fileName.startsWith("icon");
        }
    },
    DEBUG_LOG {
        @Override
        public boolean matches(String fileName) {
            return fileName.equals("UXCamDebugLog.log");
        }
    },
    BUNDLE {
        @Override
        public boolean matches(String fileName) {
            return fileName.equals("bundle.zip");
        }
    };

    /** Whether the name, exactly as written, is a file of this kind. */
    public abstract boolean matches(String fileName);
}
