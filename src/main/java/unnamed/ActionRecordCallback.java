package unnamed;

import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

/**
 * Receives a watch clock-in record built by ActionRecordSaver.
 */
public interface ActionRecordCallback {
    void onRecordSaved(ActionRecordEntity entity);
}
