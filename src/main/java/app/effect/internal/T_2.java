package app.effect.internal;

/**
 * Lenient message formatting: each "%s" in the template takes the next argument; arguments left
 * over are appended in square brackets, separated by ", "; a null template reads "null".
 */
public final class T_2 {
    private T_2() {
    }

    public static String a(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(describe(args[i++]));
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(describe(args[i++]));
            while (i < args.length) {
                builder.append(", ");
                builder.append(describe(args[i++]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** The argument's text; one whose toString() fails is named by its class and identity instead. */
    private static String describe(Object arg) {
        if (arg == null) {
            return "null";
        }
        try {
            return arg.toString();
        } catch (Exception e) {
            String name = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
            return "<" + name + " threw " + e.getClass().getName() + ">";
        }
    }
}
