/*
 * Copies R.id values into static constants with the same names. No field is derived, and no two
 * ids are grouped or combined.
 */
package unnamed;

/** View ids of the monitoring tab and the alarm clock screen. */
public final class IdResources {
    public static final int iv_bs_share = R.id.iv_bs_share;
    public static final int iv_bs_warning = R.id.iv_bs_warning;
    public static final int iv_extend = R.id.iv_extend;
    /**
     * The rb_ ids are plain ints here, and this class records nothing about which of them is
     * checked.
     */
    public static final int rb_forty_eight = R.id.rb_forty_eight;
    public static final int rb_six = R.id.rb_six;
    public static final int rb_twelve = R.id.rb_twelve;
    public static final int rb_twenty_four = R.id.rb_twenty_four;
    public static final int rl_event = R.id.rl_event;
    public static final int rl_frequency = R.id.rl_frequency;
    /**
     * Nothing here ties an id to a particular screen, so removing one means checking each caller
     * that uses it.
     */
    public static final int rl_reminder_style = R.id.rl_reminder_style;
    public static final int rl_time = R.id.rl_time;
    public static final int tv_click_change_sensor = R.id.tv_click_change_sensor;
    public static final int tv_click_con_new_sr = R.id.tv_click_con_new_sr;
    public static final int tv_manual_connect = R.id.tv_manual_connect;
}
