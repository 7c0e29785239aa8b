/*
 * Mutable holder for one row of the batch drug form. MdAndInsulinActivity fills the name and unit
 * from the selection result and toggles isExpend from the expand icon. Name and unit stay null
 * until a drug is picked.
 */
package com.solvelin.bsmonitoring.entity;

/**
 * One drug row of the medication/insulin batch form; isExpend 0 hides its dose and unit.
 */
public class DrugEntity {
    private String drugName;
    private String drugDose;
    private String drugUnit;
    /**
     * Starts at 1, so new rows open expanded; MdAndInsulinActivity switches it between 0 and 1.
     */
    private int isExpend = 1;

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugDose() {
        return drugDose;
    }

    public void setDrugDose(String drugDose) {
        this.drugDose = drugDose;
    }

    public String getDrugUnit() {
        return drugUnit;
    }

    public void setDrugUnit(String drugUnit) {
        this.drugUnit = drugUnit;
    }

    public int getIsExpend() {
        return isExpend;
    }

    public void setIsExpend(int isExpend) {
        this.isExpend = isExpend;
    }
}
