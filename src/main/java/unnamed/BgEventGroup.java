/*
 * Holds one list of glucose events for each of three kinds, set and read through plain accessors
 * with no copying or checks.
 */
package unnamed;

import com.solvelin.common.entity.BloodGlucoseEntity.BgEvent;

import java.util.List;

/** A day's glucose events by kind: hypo, normal and hyper. */
public class BgEventGroup {
    /**
     * Each list stays null until its setter is called, so readers must handle null as well as
     * empty lists.
     */
    private List<BgEvent> hypoEvents;
    private List<BgEvent> normalEvents;
    private List<BgEvent> hyperEvents;

    public List<BgEvent> getHypoEvents() {
        return hypoEvents;
    }

    public void setHypoEvents(List<BgEvent> hypoEvents) {
        this.hypoEvents = hypoEvents;
    }

    public List<BgEvent> getNormalEvents() {
        return normalEvents;
    }

    public void setNormalEvents(List<BgEvent> normalEvents) {
        this.normalEvents = normalEvents;
    }

    public List<BgEvent> getHyperEvents() {
        return hyperEvents;
    }

    public void setHyperEvents(List<BgEvent> hyperEvents) {
        this.hyperEvents = hyperEvents;
    }
}
