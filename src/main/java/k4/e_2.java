package k4;

import androidx.navigation.NamedNavArgument;

/** A navigation argument under its name (androidx.navigation.NamedNavArgument). */
public final class e_2 {
    public final NamedNavArgument argument;

    public e_2(String name, f_2 argument) {
        this.argument = new NamedNavArgument(name, argument.argument);
    }
}
