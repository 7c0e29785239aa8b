package com.solvelin.launch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.base.BaseActivity;

import unnamed.GuideBinding;
import unnamed.R;

/** How to put on a sensor, then on to linking it by its code, or skip that for now. */
@Route(path = "/launch/guide")
public class GuideActivity extends BaseActivity<GuideBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();
        binding.tvScanCode.setOnClickListener(v -> ARouter.getInstance().build("/scan/main")
                .withBoolean("bind_new_device", true).navigation(this));
        binding.tvSkip.setOnClickListener(v -> {
            ARouter.getInstance().build("/launch/main").navigation(this);
            finish();
        });
    }
}
