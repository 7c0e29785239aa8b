package com.solvelin.bsmonitoring.entity;

/**
 * One entry of the medicine/insulin tree: its name and a second name (another name or a note).
 */
public class JsonTreeChildEntity {
    private String childName;
    private String childSecondaryName;

    public String getChildName() {
        return childName;
    }

    public String getChildSecondaryName() {
        return childSecondaryName;
    }
}
