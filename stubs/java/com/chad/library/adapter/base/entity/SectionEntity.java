// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): SectionEntity.
package com.chad.library.adapter.base.entity;

/** An item of a section list: either a section header or a normal row. */
public interface SectionEntity {
    int HEADER_TYPE = -99;
    int NORMAL_TYPE = -100;

    boolean isHeader();

    default int getItemType() {
        return isHeader() ? HEADER_TYPE : NORMAL_TYPE;
    }
}
