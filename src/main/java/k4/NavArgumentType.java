package k4;

import androidx.navigation.NavType;

/** A navigation argument's type (androidx.navigation.NavType). */
public class NavArgumentType {
    public final NavType<?> type;

    public NavArgumentType(NavType<?> type) {
        this.type = type;
    }
}
