package H8;

/** The effect editor's view model as its sticker tasks read it: w0 is the sticker loader. */
public class o_2 extends y6.g_2 {
    public Object w0;
}
