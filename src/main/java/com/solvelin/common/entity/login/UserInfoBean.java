package com.solvelin.common.entity.login;

/**
 * The logged-in user's id and account info.
 */
public class UserInfoBean {

    private String userId;
    private UserInfoDTO userInfo;

    public String getUserId() {
        return userId;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public static class UserInfoDTO {

        private String nickName;
        /**
         * True while the account has no password yet (created by SMS code or WeChat).
         */
        private boolean emptyPassword;

        public String getNickName() {
            return nickName;
        }

        public boolean isEmptyPassword() {
            return emptyPassword;
        }
    }
}
