package E0;

import androidx.compose.ui.Modifier;

/** A modifier node whose n0 app.core.ProviderLambda kind 15 clears before it is invalidated. */
public class h_2 extends Modifier.Node {
    public Object n0;
}
