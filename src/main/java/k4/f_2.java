package k4;

import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;

/** A navigation argument (androidx.navigation.NavArgument) of a type, nullable or not. */
public final class f_2 {
    public final NavArgument argument;

    public f_2(NavArgumentType type, boolean nullable) {
        NavArgumentBuilder builder = new NavArgumentBuilder();
        builder.setType(type.type);
        builder.setNullable(nullable);
        this.argument = builder.build();
    }
}
