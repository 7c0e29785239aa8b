package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.Device.DeviceEntity;

import java.util.List;

/**
 * The user's sensors: name and when each was last connected; the row's "view data" and "change
 * device" texts are reported as child clicks.
 */
public class MyDeviceAdapter extends BaseQuickAdapter<DeviceEntity, BaseViewHolder> {

    public MyDeviceAdapter(int layoutResId, List<DeviceEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceEntity item) {
        holder.setText(R.id.tv_device_name, item.getDeviceName());
        holder.setText(R.id.tv_connect_time, DateFormatUtils.format(item.getConnectMill(), "yyyy-MM-dd HH:mm"));
    }
}
