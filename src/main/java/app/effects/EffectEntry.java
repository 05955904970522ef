package app.effects;

/**
 * One entry of the effect catalogue: the effect class the providers instantiate and its name,
 * which is also the effect's id in resource names ("visual_effect_<id>", "ic_time_effect_<name>")
 * and the key templates look it up by.
 */
public final class EffectEntry extends I6.a_2 {
    public final Class<?> effectClass;
    public final String name;

    public EffectEntry(Class<?> effectClass, String name) {
        super(name);
        this.effectClass = effectClass;
        this.name = name;
    }

    public String getId() {
        return name;
    }

    public String getKey() {
        return name;
    }
}
