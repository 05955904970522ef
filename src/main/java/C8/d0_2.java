package C8;

/** The editor's view model as its sticker tasks read it: e is the sticker loader. */
public class d0_2 extends y6.g_2 {
    public Object e;
}
