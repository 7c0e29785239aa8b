/*
 * Re-exports the R.id values of the life-event list item views as constants. Each constant equals
 * the R.id field of the same name.
 */
package unnamed;

/** View ids of the life-event list items. */
public final class PersonalCenterIds {
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_lifeevent_food_pic = R.id.iv_lifeevent_food_pic;
    public static final int rv_pic = R.id.rv_pic;
    public static final int ry_desc = R.id.ry_desc;
    public static final int tv_calories = R.id.tv_calories;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_head_date = R.id.tv_head_date;
    public static final int tv_time = R.id.tv_time;
    public static final int tv_type = R.id.tv_type;
    public static final int view_line = R.id.view_line;
}
