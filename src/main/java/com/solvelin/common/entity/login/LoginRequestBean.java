package com.solvelin.common.entity.login;

/**
 * Login request. type 1: by SMS code (verCode), 2: by password.
 */
public class LoginRequestBean {

    private int type;
    private String account;
    private String password;
    private String verCode;

    public LoginRequestBean(int type, String account, String password, String verCode) {
        this.type = type;
        this.account = account;
        this.password = password;
        this.verCode = verCode;
    }
}
