package unnamed;

import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

/** An exercise chip of the daily motion curve: the record and whether it is the chosen one. */
public class ExerciseItem {
    private ActionRecordEntity event;
    private boolean selected;

    public ActionRecordEntity getEvent() {
        return event;
    }

    public void setEvent(ActionRecordEntity event) {
        this.event = event;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
