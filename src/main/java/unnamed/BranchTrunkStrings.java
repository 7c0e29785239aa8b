/*
 * Loads two string arrays from the app's resources into static fields on the first call, and later
 * calls return without reloading.
 */
package unnamed;

import android.content.Context;

public final class BranchTrunkStrings {
    public static String[] trunkNames;
    public static String[] branchNames;

    public static void loadStringArrays(Context context) {
        String[] strArr = trunkNames;
        // Only trunkNames is checked, because both arrays are always assigned together.
        if (strArr != null) {
            return;
        }
        trunkNames = context.getResources().getStringArray(ArrayIds.trunk_string_array);
        branchNames = context.getResources().getStringArray(ArrayIds.branch_string_array);
    }
}
