package com.solvelin.common.entity.personalcenter;

/** The doctor the user is bound to. */
public class DoctorDetailEntity {
    private String id;
    private String name;
    private String hospital;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getHospital() { return hospital; }
}
