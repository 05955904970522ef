package app.process;

import java.util.ArrayList;
import java.util.Collections;

/** Builds a command line: single arguments and whole arrays of them, in order (Kotlin's spread builder). */
public final class CommandBuilder {
    public final ArrayList<String> items;

    /** size: the number of parts (single arguments and arrays) the command is built from. */
    public CommandBuilder(int size) {
        this.items = new ArrayList<>(size);
    }

    public void add(String argument) {
        items.add(argument);
    }

    public void addAll(String[] arguments) {
        Collections.addAll(items, arguments);
    }
}
