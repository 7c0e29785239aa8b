// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): JSectionEntity.
package com.chad.library.adapter.base.entity;

/** Base class for Java section items; subclasses answer isHeader(). */
public abstract class JSectionEntity implements SectionEntity {
}
