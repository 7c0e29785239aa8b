/*
 * Reports connection info. The given text, the device model and the current time formatted as
 * yyyy-MM-dd HH:mm:ss are packed into a ConnectInfoRequestBean, turned into a request body and
 * uploaded through ConnectInfoApi. All three callback bodies are empty, so the results are
 * dropped.
 */
package unnamed;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solvelin.common.entity.login.ConnectInfoRequestBean;

import okhttp3.RequestBody;

public class ConnectReporter extends BaseRepository {

    /**
     * The JVM builds INSTANCE when this holder class is first initialized, so the shared reporter
     * is created once without explicit locking.
     */
    public static class SingletonHolder {
        public static final ConnectReporter INSTANCE = new ConnectReporter();

        public static ConnectReporter getInstance() {
            return INSTANCE;
        }
    }

    public static final ConnectReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    public void reportConnectInfo(String currentInfo) {
        // Nothing is built or sent when CollectionUtils.isNotEmpty rejects the text.
        if (CollectionUtils.isNotEmpty(currentInfo)) {
            // The request is built and sent by a new BaseRepository rather than by this instance.
            BaseRepository repo = new BaseRepository();
            ConnectInfoRequestBean paramBean = new ConnectInfoRequestBean();
            paramBean.setConnInfo(currentInfo);
            paramBean.setModule(DeviceUtils.getModel());
            paramBean.setReportTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            RequestBody observable = repo.toRequestBody(paramBean);
            repo.request(ServiceLocator.getInstance().create(ConnectInfoApi.class).upload(observable), false, new HttpCallback<Object, Object>() {
                @Override
                public void onSuccess(Object data, String msg) {
                }

                @Override
                public void onError(String msg) {
                }

                @Override
                public void onFailure(int code, String msg, Object extraInfo) {
                }
            });
        }
    }
}
