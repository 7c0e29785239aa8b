package unnamed;

import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

/** A meal chip of the daily diet curve: the meal record, its meal type and whether it is the chosen one. */
public class MealTimeItem {
    private ActionRecordEntity event;
    private boolean selected;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
