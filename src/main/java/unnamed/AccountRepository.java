/*
 * Sends account requests through an AccountApi service and reports each result to the caller's
 * ResponseCallback. Each method either packs its arguments into a request body or passes them
 * straight to one api call, then hands that call to the inherited request method, which handles
 * loading and responses. The api field is created once per repository, while queryDevices obtains
 * a DeviceApi on each call. No method keeps state between calls, so they may run in any order.
 */
package unnamed;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.QueryDeviceEntity;
import com.solvelin.common.entity.login.LoginBean;
import com.solvelin.common.entity.login.LoginRequestBean;
import com.solvelin.common.entity.login.ModifyPwdRequestBean;
import com.solvelin.common.entity.login.ModifyPwdResponseBean;
import com.solvelin.common.entity.login.UserInfoBean;
import com.solvelin.common.entity.login.WeChatRegisterRequestBean;
import com.solvelin.common.entity.register.RegisterRequestBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户相关
 */

public class AccountRepository extends BaseRepository {
    /**
     * Created during construction, so the ServiceLocator lookup runs once per repository rather
     * than on every call.
     */
    public AccountApi api = ServiceLocator.getInstance().create(AccountApi.class);

    public AccountRepository(BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * @param type     登录类型
     * @param account  账户
     * @param password 密码
     * @param verCode  验证码
     */
    public void login(int type, String account, String password, String verCode,
                      ResponseCallback<LoginBean, Object> callback) {
        LoginRequestBean requestBean = new LoginRequestBean(type, account, password, verCode);
        request(api.login(toRequestBody(requestBean)), callback);
    }


    /**
     * @param phone    手机
     * @param password 密码
     * @param verCode  验证码
     */
    public void register(String phone, String password, String verCode, ResponseCallback<String, Object> callback) {
        RegisterRequestBean bean = new RegisterRequestBean(phone, password, verCode);
        request(api.register(toRequestBody(bean)), callback);
    }

    public void changePassword(String token, String newPassword, String oldPassword, ResponseCallback<ModifyPwdResponseBean, Object> callback) {
        // The bean takes the old password first, which is the reverse of this method's parameter
        // order.
        ModifyPwdRequestBean requestBean = new ModifyPwdRequestBean(oldPassword,newPassword);
        request(api.modifyPassword(token, toRequestBody(requestBean)), callback);
    }

    public void queryDevices(ResponseCallback<QueryDeviceEntity, Object> callback) {
        DeviceApi deviceApi = ServiceLocator.getInstance().create(DeviceApi.class);
        long endTime = System.currentTimeMillis();
        // 90 days is 7,776,000,000 ms; the 90L literal keeps the product in long, because in int
        // it would pass the limit of about 2.1 billion and wrap.
        long startTime = endTime - 90L * 24 * 60 * 60 * 1000;
        // The window ends now and starts 90 days back; 1 and 100 are fixed on every call.
        request(deviceApi.queryDevices(1, 100, startTime), callback);
    }

    /**
     * @param userId 用户ID
     */
    public void fetchUserInfo(String userId, ResponseCallback<UserInfoBean, Object> callback) {
        request(api.getUserInfo(userId), callback);
    }


    public void fetchToken(String code, String picToken, ResponseCallback<String, Object> callback) {
        request(api.fetchToken(code, picToken), callback);
    }

    public void logout(String token, ResponseCallback<Object, Object> callback) {
        // Goes through request with false (no loading hint), unlike every other call here.
        request(api.logout(token), false, callback);
    }

    public void setPassword(String password, ResponseCallback<Object, Object> callback) {
        // Unlike the other calls, this body is a JSON object built by hand with one password key
        // and sent as application/json.
        JSONObject object = new JSONObject();
        try {
            object.put("password", password);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            request(api.setPassword(body), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loginWithToken(String token, ResponseCallback<LoginBean, Object> callback) {
        request(api.loginWithToken(token), callback);
    }

    /**
     * 微信注册
     */
    public void registerWeChat(WeChatRegisterRequestBean bean, ResponseCallback<LoginBean, Object> callback) {
        request(api.registerWeChat(toRequestBody(bean)), callback);
    }

}
