package unnamed;

/** Item layouts of the life-event list. */
public final class PersonalCenterLayouts {
    public static final int personalcenter_item_lifeevent_pic = R.layout.personalcenter_item_lifeevent_pic;
}
