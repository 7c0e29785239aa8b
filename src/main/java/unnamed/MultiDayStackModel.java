package unnamed;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.List;

/**
 * Readings of the multi-day stack: the current sensor's stored readings, oldest first.
 */
public class MultiDayStackModel extends ReportModel {

    public MultiDayStackModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public void loadGlucoseData(ResultCallback<List<BloodGlucoseEntity>> callback) {
        queryGlucoseList(callback);
    }
}
