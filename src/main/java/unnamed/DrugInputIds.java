package unnamed;

/** View ids of the drug input popup. */
public final class DrugInputIds {
    public static final int edt_input = R.id.edt_input;
    public static final int iv_close = R.id.iv_close;
    public static final int tv_confirm = R.id.tv_confirm;
    public static final int tv_title = R.id.tv_title;
}
