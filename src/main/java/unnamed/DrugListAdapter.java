/*
 * Binds each drug entry of a list to a row showing its name, an editable dose and a unit, with the
 * labels chosen by record type. recordType, set at construction, selects the medication wording
 * when it matches the MEDICATIONS type and the insulin wording otherwise. On each bind the dose
 * field first drops the watcher kept in its tag, is loaded with the entry's dose, and then gets a
 * fresh watcher that writes edits back into that entry. The entry's expand flag decides whether
 * the dose-and-unit row is visible and which arrow icon is shown.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.bsmonitoring.entity.DrugEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;

import java.util.List;

public class DrugListAdapter extends BaseQuickAdapter<DrugEntity, BaseViewHolder> {

    /**
     * Compared with ActionRecordEnum.MEDICATIONS.getType() on every bind; any other value gets the
     * insulin labels and hints.
     */
    public int recordType;

    public DrugListAdapter(int layoutResId, List<DrugEntity> data, int recordType) {
        super(layoutResId, data);
        this.recordType = recordType;
    }

    @Override
    public void convert(BaseViewHolder helper, final DrugEntity entity) {
        String name = entity.getDrugName();
        String dose = entity.getDrugDose();
        String unit = entity.getDrugUnit();
        int i = entity.getIsExpend();

        TextView tvTitle1 = helper.getView(BsMonitoringIds.tv_title_1);
        TextView tvTitle2 = helper.getView(BsMonitoringIds.tv_title_2);
        TextView tvTitle3 = helper.getView(BsMonitoringIds.tv_title_3);
        TextView tvDrugName = helper.getView(BsMonitoringIds.tv_drug_name);
        EditText edtDrugDose = helper.getView(BsMonitoringIds.edt_drug_dose);
        ImageView ivExtend = helper.getView(BsMonitoringIds.iv_extend);

        if (recordType == ActionRecordEnum.MEDICATIONS.getType()) {
            tvTitle1.setText(getContext().getString(BsMonitoringStrings.bsmonitoring_bs_drug_name));
            tvDrugName.setHint(getContext().getString(BsMonitoringStrings.bsmonitoring_bs_select_drug_name));
            tvTitle2.setText(getContext().getString(BsMonitoringStrings.bsmonitoring_bs_drug_dose));
            tvTitle3.setText(getContext().getString(BsMonitoringStrings.bsmonitoring_bs_danwei));
            edtDrugDose.setHint(getContext().getString(BsMonitoringStrings.bsmonitoring_bs_input_drug_dose));
        } else {
            tvTitle1.setText(getContext().getString(BsMonitoringStrings.bsmonitoring_insulin_name));
            tvDrugName.setHint(getContext().getString(BsMonitoringStrings.bsmonitoring_select_or_input_insulin_name));
            tvTitle2.setText(getContext().getString(BsMonitoringStrings.bsmonitoring_insulin_dose));
            // Both branches use the same unit label; only the name and dose texts differ.
            tvTitle3.setText(getContext().getString(BsMonitoringStrings.bsmonitoring_bs_danwei));
            edtDrugDose.setHint(getContext().getString(BsMonitoringStrings.bsmonitoring_select_insulin_dose));
        }

        tvDrugName.setText(CollectionUtils.isEmpty(name) ? "" : name);

        // Rows are recycled, so the watcher left by the row's previous entry must come off before
        // setText; otherwise loading this entry's dose would fire it and write that dose into the
        // old entry.
        if (edtDrugDose.getTag() instanceof TextWatcher) {
            edtDrugDose.removeTextChangedListener((TextWatcher) edtDrugDose.getTag());
        }
        edtDrugDose.setText(CollectionUtils.isEmpty(dose) ? "" : dose);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text is stored, so clearing the field leaves the entry's last
                // dose in place rather than blanking it.
                if (CollectionUtils.isNotEmpty(editable)) {
                    entity.setDrugDose(editable.toString());
                }
            }
        };
        edtDrugDose.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so the next bind of this same view can find and remove it.
        edtDrugDose.setTag(textWatcher);

        helper.setText(BsMonitoringIds.tv_drug_unit, CollectionUtils.isEmpty(unit) ? "" : unit);

        LinearLayout llDrugDoseAndUnit = helper.getView(BsMonitoringIds.ll_drug_dose_and_unit);
        // Example: isExpend 0 hides the dose and unit row and shows the down icon; 1, or any other
        // nonzero value, shows the row with the up icon.
        llDrugDoseAndUnit.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        ivExtend.setImageResource(i == 0 ? AppResourceIds.icon_expend_down : AppResourceIds.icon_expend_up);
    }
}
