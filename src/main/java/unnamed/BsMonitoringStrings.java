/*
 * Re-exports the string resource ids of the drug and insulin name and dose labels and prompts used
 * by the drug list items. Resource names are kept unchanged, so each constant matches its R.string
 * entry one for one.
 */
package unnamed;

/** Strings of the drug list items. */
public final class BsMonitoringStrings {
    public static final int bsmonitoring_bs_danwei = R.string.bsmonitoring_bs_danwei;
    public static final int bsmonitoring_bs_drug_dose = R.string.bsmonitoring_bs_drug_dose;
    public static final int bsmonitoring_bs_drug_name = R.string.bsmonitoring_bs_drug_name;
    public static final int bsmonitoring_bs_input_drug_dose = R.string.bsmonitoring_bs_input_drug_dose;
    public static final int bsmonitoring_bs_select_drug_name = R.string.bsmonitoring_bs_select_drug_name;
    public static final int bsmonitoring_insulin_dose = R.string.bsmonitoring_insulin_dose;
    public static final int bsmonitoring_insulin_name = R.string.bsmonitoring_insulin_name;
    public static final int bsmonitoring_select_insulin_dose = R.string.bsmonitoring_select_insulin_dose;
    public static final int bsmonitoring_select_or_input_insulin_name = R.string.bsmonitoring_select_or_input_insulin_name;
}
