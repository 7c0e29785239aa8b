package com.solvelin.personalcenter.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

/** One row of the life-event timeline: a date header (a String) or one event record. */
public class LifeEventsNewSection extends JSectionEntity {
    public final boolean header;
    public final Object object;

    public LifeEventsNewSection(boolean header, Object object) {
        this.header = header;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public Object getObject() {
        return object;
    }
}
