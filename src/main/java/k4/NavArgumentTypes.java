package k4;

import androidx.navigation.NavType;

/** The navigation argument types; e is the string type (NavType.StringType). */
public final class NavArgumentTypes {
    public static final NavArgumentType e = new NavArgumentType(NavType.StringType);

    private NavArgumentTypes() {
    }
}
