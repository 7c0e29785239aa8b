package com.solvelin.common.entity.login;

/**
 * Login result: the access token sent with later calls.
 */
public class LoginBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
