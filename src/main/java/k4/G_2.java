package k4;

import androidx.navigation.NavType;

/** A navigation argument's type (androidx.navigation.NavType) under its renamed name. */
public class G_2 {
    public final NavType<?> type;

    public G_2(NavType<?> type) {
        this.type = type;
    }
}
