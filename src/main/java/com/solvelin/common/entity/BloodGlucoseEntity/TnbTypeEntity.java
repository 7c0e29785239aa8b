package com.solvelin.common.entity.BloodGlucoseEntity;

/**
 * One diabetes type on the wizard's type grid: its label and whether it is the chosen one.
 */
public class TnbTypeEntity {
    private String type;
    private boolean select;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
