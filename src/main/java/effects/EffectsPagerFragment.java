package effects;

import androidx.fragment.app.z_2;

/**
 * A fragment of the editor screens; app.core.ProviderLambda hands it on as itself or supplies its
 * activity (y0, requireActivity). Only the type and the inherited members are used.
 */
public abstract class EffectsPagerFragment extends z_2 {
}
