/*
 * Carries the old and new password of a password change, both fixed once by the constructor, with
 * no way to read or change them afterwards.
 */
package com.solvelin.common.entity.login;

public class ModifyPwdRequestBean {

    private String oldPassword;
    private String newPassword;

    public ModifyPwdRequestBean(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
