package com.solvelin.bsmonitoring.entity;

/**
 * One behaviour button of the monitoring tab: its position in the grid and its title.
 */
public class BehaviorEventBean {
    private int position;
    private String behavior;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }
}
