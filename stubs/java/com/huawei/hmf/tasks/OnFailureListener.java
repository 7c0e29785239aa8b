// Stand-in for the Huawei task library (com.huawei.hmf.tasks): OnFailureListener.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
