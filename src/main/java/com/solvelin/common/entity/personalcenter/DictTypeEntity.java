package com.solvelin.common.entity.personalcenter;

/**
 * One option of a server dictionary ("complications", "treatment_method"); select marks it
 * chosen on screen.
 */
public class DictTypeEntity {
    private String dictValue;
    private String dictLabel;
    private boolean select;

    public String getDictValue() { return dictValue; }
    public String getDictLabel() { return dictLabel; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
