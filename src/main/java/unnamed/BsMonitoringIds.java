/*
 * Re-exports the view ids of the drug list item layouts under their resource names, so each
 * constant matches its R.id entry.
 */
package unnamed;

/** View ids of the drug list items. */
public final class BsMonitoringIds {
    public static final int edt_drug_dose = R.id.edt_drug_dose;
    public static final int iv_extend = R.id.iv_extend;
    public static final int ll_drug_dose_and_unit = R.id.ll_drug_dose_and_unit;
    public static final int tv_drug_name = R.id.tv_drug_name;
    public static final int tv_drug_unit = R.id.tv_drug_unit;
    public static final int tv_title_1 = R.id.tv_title_1;
    public static final int tv_title_2 = R.id.tv_title_2;
    public static final int tv_title_3 = R.id.tv_title_3;
}
