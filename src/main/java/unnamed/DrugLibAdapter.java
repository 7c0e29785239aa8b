/*
 * Binds each drug record to a list row by writing one display name into the drug-name text view.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.drug.DrugLibEntity;

import java.util.List;

public class DrugLibAdapter extends BaseQuickAdapter<DrugLibEntity.RecordsDTO, BaseViewHolder> {

    public DrugLibAdapter(int layoutResId, List<DrugLibEntity.RecordsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DrugLibEntity.RecordsDTO recordsDTO) {
        String chName = recordsDTO.getTradeName();
        String enName = recordsDTO.getName();
        // When CollectionUtils reports the trade name empty, the name field alone is shown.
        if (CollectionUtils.isEmpty(chName)) {
            chName = enName;
        } else {
            // The trade name goes in brackets right before the name with no space, e.g. trade name
            // "Foo" and name "bar" give "[Foo]bar".
            chName = "[" + chName + "]" + enName;
        }
        holder.setText(ViewIds.tv_drug_name, chName);
    }
}
