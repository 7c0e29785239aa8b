/*
 * Integer identifiers for array resources, passed to resource lookups to load the named arrays.
 * The values rise with the names in alphabetical order, with gaps.
 */
package unnamed;

public final class ArrayResourceIds {
    public static final int branch_integer_array = 2130903041;

    public static final int common_bfz_type = 2130903050;

    public static final int common_tnb_type = 2130903051;

    public static final int common_zlfs_type = 2130903052;

    public static final int elderly_personal_iconArray = 2130903053;

    public static final int elderly_personal_itemArray = 2130903054;

    public static final int lunar_first_of_month = 2130903055;

    public static final int lunar_str = 2130903056;

    public static final int month_string_array = 2130903057;

    public static final int solar_festival = 2130903060;

    public static final int solar_term = 2130903061;

    public static final int special_festivals = 2130903062;

    public static final int tradition_festival = 2130903063;

    public static final int trunk_integer_array = 2130903064;
    /**
     * Although it is listed after the trunk entries, its value falls between branch_integer_array
     * and common_bfz_type. Like every field here, it is a compile-time constant that callers
     * inline, so changing a value means recompiling those callers.
     */
    public static final int branch_string_array = 2130903042;

    public static final int trunk_string_array = 2130903065;

    public static final int week_string_array = 2130903066;

    public static final int year_view_week_string_array = 2130903067;
}
