package com.solvelin.common.entity.actionRecord;

/**
 * The kinds of behaviour record, by the type number stored in ActionRecordEntity.type and sent to
 * the server, and the name shown for the kind.
 */
public enum ActionRecordEnum {
    FOOD(1, "饮食"),
    SPORTS(2, "运动"),
    MEDICATIONS(3, "用药"),
    INSULIN(4, "胰岛素"),
    SLEEP(5, "睡眠"),
    FINGER_BLOOD(6, "指尖血"),
    PHYSICAL_STATE(7, "身体状态");

    private final int type;
    private final String name;

    ActionRecordEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
