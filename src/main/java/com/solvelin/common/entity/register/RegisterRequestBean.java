/*
 * Carries one registration: the phone, the password and the verification code, all set once by the
 * constructor with no getters or setters.
 */
package com.solvelin.common.entity.register;

public class RegisterRequestBean {

    private String phone;
    private String password;
    private String verCode;

    public RegisterRequestBean(String phone, String password, String verCode) {
        this.phone = phone;
        this.password = password;
        this.verCode = verCode;
    }
}
