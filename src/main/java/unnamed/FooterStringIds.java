/*
 * Seven int constants with consecutive values. As compile-time constants, they are copied into any
 * class that uses them.
 */
package unnamed;

public final class FooterStringIds {
    public static final int srl_footer_failed = 2131821671;
    public static final int srl_footer_finish = 2131821672;
    public static final int srl_footer_loading = 2131821673;
    public static final int srl_footer_nothing = 2131821674;
    public static final int srl_footer_pulling = 2131821675;
    public static final int srl_footer_refreshing = 2131821676;
    public static final int srl_footer_release = 2131821677;
}
