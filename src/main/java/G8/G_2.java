package G8;

/** The view model G8 fragments share with their activity. */
public class G_2 extends y6.g_2 {
}
