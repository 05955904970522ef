package aspects;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import java.util.List;

/** The aspect ratios the editor offers (a) and the one it starts with (b). */
public final class AspectsData {
    public final List a;
    public final AspectSettings b;

    public AspectsData(List aspects, AspectSettings selected) {
        this.a = aspects;
        this.b = selected;
    }
}
