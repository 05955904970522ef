package app.account.ui;

import java.util.ArrayList;

import kotlin.reflect.KClass;
import kotlin.reflect.full.KClasses;

/** The member properties of a Kotlin class (KClass.memberProperties), as a list. */
public final class PropertyCollector {
    private PropertyCollector() {
    }

    public static ArrayList collectProperties(KClass kClass) {
        return new ArrayList(KClasses.getMemberProperties(kClass));
    }
}
