package Q1;

/** Compose's screen density (androidx.compose.ui.unit.Density) under the name the files use; Y turns dp into px. */
public interface b_2 extends androidx.compose.ui.unit.Density {

    default float Y(float dp) {
        return dp * getDensity();
    }
}
