package com.solvelin.bsmonitoring.entity;

import java.util.List;

/**
 * One group of the medicine/insulin tree as the assets hold it: its name and its entries.
 */
public class JsonTreeEntity {
    private String groupName;
    private List<JsonTreeChildEntity> childs;

    public String getGroupName() {
        return groupName;
    }

    public List<JsonTreeChildEntity> getChilds() {
        return childs;
    }
}
