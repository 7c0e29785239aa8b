package com.solvelin.common.entity.login;

/**
 * Binds a phone (checked by its WECHAT_REGISTER code) to a WeChat openId.
 */
public class WeChatRegisterRequestBean {

    private String openId;
    private String phone;
    private String code;

    public WeChatRegisterRequestBean(String openId, String phone, String code) {
        this.openId = openId;
        this.phone = phone;
        this.code = code;
    }
}
