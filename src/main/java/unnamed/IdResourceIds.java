/*
 * Mirrors R.id view ids as same-named static constants, so screens can reference these views
 * through this class instead of R.
 */
package unnamed;

/**
 * It keeps no state and adds no logic. Every field equals its R.id counterpart.
 */
public final class IdResourceIds {
    public static final int iv_back = R.id.iv_back;
    public static final int iv_wechat = R.id.iv_wechat;
    public static final int tv_already_existing_account = R.id.tv_already_existing_account;
    public static final int tv_confirm = R.id.tv_confirm;
    public static final int tv_finish = R.id.tv_finish;
    public static final int tv_forget_pwd = R.id.tv_forget_pwd;
    public static final int tv_get_code = R.id.tv_get_code;
    public static final int tv_login = R.id.tv_login;
    public static final int tv_login_style = R.id.tv_login_style;
    public static final int tv_register = R.id.tv_register;
    public static final int tv_title = R.id.tv_title;
}
