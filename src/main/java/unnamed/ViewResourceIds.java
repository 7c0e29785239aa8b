package unnamed;

/**
 * Integer view identifiers used for lookups and keys. Each field is a compile-time constant that
 * callers inline, so changing a value means recompiling them. The values rise with the names in
 * alphabetical order across the whole table, with gaps between groups. None of them matches a
 * value in QrCodeIds.
 */
public final class ViewResourceIds {

    public static final int accessibility_action_clickable_span = 2131296282;

    /**
     * The numbered custom-action ids follow text order, not numeric order. The values run 0, 1, 10
     * through 19, 2, 20 through 29, 3, 30, 31 and then 4 through 9. Code that maps an action index
     * to an id needs an explicit table, because adding the index to accessibility_custom_action_0
     * gives the wrong id.
     */
    public static final int accessibility_custom_action_0 = 2131296283;

    public static final int accessibility_custom_action_1 = 2131296284;

    public static final int accessibility_custom_action_10 = 2131296285;

    public static final int accessibility_custom_action_11 = 2131296286;

    public static final int accessibility_custom_action_12 = 2131296287;

    public static final int accessibility_custom_action_13 = 2131296288;

    public static final int accessibility_custom_action_14 = 2131296289;

    public static final int accessibility_custom_action_15 = 2131296290;

    public static final int accessibility_custom_action_16 = 2131296291;

    public static final int accessibility_custom_action_17 = 2131296292;

    public static final int accessibility_custom_action_18 = 2131296293;

    public static final int accessibility_custom_action_19 = 2131296294;

    /**
     * For example, index 2 is 2131296295, while 2131296283 + 2 = 2131296285, which is
     * accessibility_custom_action_10.
     */
    public static final int accessibility_custom_action_2 = 2131296295;

    public static final int accessibility_custom_action_20 = 2131296296;

    public static final int accessibility_custom_action_21 = 2131296297;

    public static final int accessibility_custom_action_22 = 2131296298;

    public static final int accessibility_custom_action_23 = 2131296299;

    public static final int accessibility_custom_action_24 = 2131296300;

    public static final int accessibility_custom_action_25 = 2131296301;

    public static final int accessibility_custom_action_26 = 2131296302;

    public static final int accessibility_custom_action_27 = 2131296303;

    public static final int accessibility_custom_action_28 = 2131296304;

    public static final int accessibility_custom_action_29 = 2131296305;

    /**
     * Index 3 follows index 29 in value, one below accessibility_custom_action_30.
     */
    public static final int accessibility_custom_action_3 = 2131296306;

    public static final int accessibility_custom_action_30 = 2131296307;

    public static final int accessibility_custom_action_31 = 2131296308;

    public static final int accessibility_custom_action_4 = 2131296309;

    public static final int accessibility_custom_action_5 = 2131296310;

    public static final int accessibility_custom_action_6 = 2131296311;

    public static final int accessibility_custom_action_7 = 2131296312;

    public static final int accessibility_custom_action_8 = 2131296313;

    public static final int accessibility_custom_action_9 = 2131296314;

    /**
     * Unlike the custom-action block, the ids from here on are not consecutive. For example,
     * action_container and action_divider are two apart.
     */
    public static final int action_container = 2131296326;

    public static final int action_divider = 2131296328;

    public static final int action_image = 2131296329;

    public static final int action_text = 2131296336;

    public static final int actions = 2131296338;

    public static final int async = 2131296353;

    public static final int blocking = 2131296377;

    public static final int bottom = 2131296379;

    public static final int chronometer = 2131296432;

    public static final int dataBinding = 2131296503;

    public static final int dialog_button = 2131296518;

    public static final int end = 2131296580;

    public static final int forever = 2131296614;

    public static final int fragment_container_view_tag = 2131296617;

    public static final int icon = 2131296647;

    public static final int icon_group = 2131296648;

    public static final int info = 2131296685;

    public static final int italic = 2131296689;

    public static final int left = 2131296800;

    public static final int line1 = 2131296804;

    public static final int line3 = 2131296805;

    public static final int none = 2131297025;

    public static final int normal = 2131297026;

    public static final int notification_background = 2131297027;

    public static final int notification_main_column = 2131297028;

    public static final int notification_main_column_container = 2131297029;

    public static final int right = 2131297172;

    public static final int right_icon = 2131297177;

    public static final int right_side = 2131297178;

    public static final int start = 2131297367;

    /**
     * The tag_ entries share a single range of ids, with gaps at 2131297396 to 2131297398 and at
     * 2131297400.
     */
    public static final int tag_accessibility_actions = 2131297392;

    public static final int tag_accessibility_clickable_spans = 2131297393;

    public static final int tag_accessibility_heading = 2131297394;

    public static final int tag_accessibility_pane_title = 2131297395;

    public static final int tag_screen_reader_focusable = 2131297399;

    public static final int tag_transition_group = 2131297401;

    public static final int tag_unhandled_key_event_manager = 2131297402;

    public static final int tag_unhandled_key_listeners = 2131297403;

    public static final int text = 2131297409;

    public static final int text2 = 2131297410;

    public static final int time = 2131297439;

    public static final int title = 2131297441;

    public static final int top = 2131297449;

    /**
     * This is the largest value in the table, well above top.
     */
    public static final int visible_removing_fragment_view_tag = 2131297944;
}
