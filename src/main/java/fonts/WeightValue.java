package fonts;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight (100 to 1000) of a text style. */
public final class WeightValue {
    public final FontWeight weight;

    public WeightValue(int weight) {
        this.weight = new FontWeight(weight);
    }
}
