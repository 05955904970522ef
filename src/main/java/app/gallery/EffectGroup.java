/*
 * Maps an integer group code to a list of effect display names. Group 0 yields a fixed list of 47
 * entries, and any other code yields the shared empty list.
 */
package app.gallery;

import collections.CollectionUtils;
import collections.EmptyList;

import java.util.List;

public final class EffectGroup {
    /**
     * Group code chosen at construction. Only 0 has names; every other value, negative or large,
     * behaves the same.
     */
    public final int group;

    public EffectGroup(int group) {
        this.group = group;
    }

    /**
     * Reads the group code on each call. For 0 it passes the literal array below to
     * CollectionUtils.listOf, so callers see the names in array order and can rely on index
     * positions matching it.
     */
    public final List<String> getEffectNames() {
        switch (group) {
            case 0:
                return CollectionUtils.listOf(new String[]{
                        "Acid-whip",
                        "Cathode",
                        "DV Cam",
                        "Flash",
                        "Glitch",
                        "Glitch 2",
                        "Heat map",
                        "Lumiere",
                        "Mirror",
                        "Mosaic",
                        "Reflect 4",
                        "Pixel dynamic",
                        "Pixel static",
                        "Polaroid",
                        "Rave",
                        "Soul",
                        "Stars",
                        "TV Foam",
                        "Transition",
                        "Transition 2",
                        "VHS",
                        "VHS 2",
                        "Zoom",
                        "Zoom 2",
                        "Twitch",
                        "Corner flip",
                        "Blur out",
                        "Zoom out",
                        "Warp back",
                        "Zoom out",
                        "Electrical Diagram",
                        "Frames 2",
                        "Frames 3",
                        "Frames 4",
                        "Frames 6",
                        "Frames 9",
                        "Three frame WB",
                        "Three layer mirror",
                        "Pendulum",
                        "Revers 2",
                        "Coloring",
                        "From dark 4",
                        "Grey spin 4",
                        "Random monochrome",
                        "Fireflies",
                        "Black white flash",
                        "Film"
                });
            // Unknown group codes return EmptyList.INSTANCE rather than null, so callers can
            // iterate the result without a null check.
            default:
                return EmptyList.INSTANCE;
        }
    }
}
