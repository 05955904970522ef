package E0;

import androidx.compose.ui.Modifier;

/** A modifier node whose j0 app.core.ProviderLambda kind 16 clears before it is invalidated. */
public class k_2 extends Modifier.Node {
    public Object j0;
}
