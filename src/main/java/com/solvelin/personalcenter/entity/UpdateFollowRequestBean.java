package com.solvelin.personalcenter.entity;

/** The answer to a follow request: the relation's new status. */
public class UpdateFollowRequestBean {
    private int status;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
