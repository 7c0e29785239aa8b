/*
 * Shows the personal center for the elderly mode. It fills the avatar, nickname, sex, age and
 * diabetes type from the view model's profile data, shows a two-column grid of function entries,
 * and routes taps to other screens, analytics events or a confirm dialog. onBindingReady builds
 * the top bar, the click listeners and the grid adapter, and onViewReady subscribes to the profile
 * and follow-list LiveData. The follow-list observer writes into grid item 3, so the adapter from
 * initRecycler must exist before that data arrives. Confirmations come back through
 * onConfirmAction, which chooses between logout and the switch to the professional mode by the
 * dialog's title.
 */
package unnamed;

import com.solvelin.base.BaseMvvmFragment;
import com.lxj.xpopup.XPopup;
import androidx.lifecycle.Observer;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.solvelin.common.entity.RedDotBean;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.elderly.personalcenter.activity.ElderlyPersonalDataEditActivity;
import com.solvelin.elderly.personalcenter.viewmodel.ElderlyPersonalViewModel;
import com.solvelin.elderly.view.ElderlyCenterPopupView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/elderly/psc")
public class ElderlyPersonalFragment extends BaseMvvmFragment<ElderlyPersonalBinding, ElderlyPersonalViewModel> {

    /**
     * Created in initRecycler; it is null until onBindingReady has run.
     */
    public PersonalFuncAdapter adapter;

    @Override
    public void onViewReady() {
        viewModel.personalInfo.observe(this, new Observer<PersonalInfoEntity>() {
            @Override
            public void onChanged(PersonalInfoEntity personalInfoEntity) {
                //昵称
                viewModel.nickName.set(personalInfoEntity.getNickName());
                //性别
                String sex = personalInfoEntity.getSex();
                // An empty avatar URL falls back to the bundled default head image. That image is
                // shown in the view and also stored as a URI in viewModel.avatar, which
                // onAvatarClick passes to the change-avatar route.
                String avatarUrl = personalInfoEntity.getAvatar();
                if (CollectionUtils.isEmpty(avatarUrl)) {
                    viewModel.avatar.set(AvatarImageHelper.getDrawableUri(getActivity(), R.mipmap.personalcenter_head_default));
                    binding.ivAvatar.setImageResource(R.mipmap.personalcenter_head_default);
                } else {
                    viewModel.avatar.set(avatarUrl);
                    Glide.with(getActivity())
                            .load(avatarUrl)
                            .apply(AvatarImageHelper.getAvatarOptions())
                            .into(binding.ivAvatar);
                }
                // Only "1" and "2" set a label; any other value leaves tvSex unchanged.
                if (CollectionUtils.isNotEmpty(sex)) {
                    if (sex.equals("1")) {
                        binding.tvSex.setText(getString(R.string.elderly_personal_male));
                    } else if (sex.equals("2")) {
                        binding.tvSex.setText(getString(R.string.elderly_personal_female));
                    }
                }
                //生日
                if (CollectionUtils.isNotEmpty(personalInfoEntity.getBirthday())) {
                    int age = BirthdayUtils.getAge(personalInfoEntity.getBirthday());
                    // An age of 0 is skipped, which leaves tvAge as it was.
                    if (age != 0) {
                        binding.tvAge.setText(getString(R.string.elderly_age, age));
                    }
                }
                //疾病
                if (CollectionUtils.isNotNull(personalInfoEntity.getDrType())) {
                    int drType = personalInfoEntity.getDrType();
                    // Maps drType to an entry of common_tnb_type, which therefore needs at least
                    // six entries. 1 and 5 share index 0, 2 and 6 share index 1, 4 shows index 2,
                    // 3 shows index 3, 0 shows index 4 and 7 shows index 5; any other code leaves
                    // the text unchanged.
                    List data = Arrays.asList(getResources().getStringArray(R.array.common_tnb_type));
                    if (drType == 0) {
                        binding.tvDiabetesType.setText((CharSequence) data.get(4));
                    } else if (drType == 1 || drType == 5) {
                        binding.tvDiabetesType.setText((CharSequence) data.get(0));
                    } else if (drType == 2 || drType == 6) {
                        binding.tvDiabetesType.setText((CharSequence) data.get(1));
                    } else if (drType == 3) {
                        binding.tvDiabetesType.setText((CharSequence) data.get(3));
                    } else if (drType == 4) {
                        binding.tvDiabetesType.setText((CharSequence) data.get(2));
                    } else if (drType == 7) {
                        binding.tvDiabetesType.setText((CharSequence) data.get(5));
                    }
                }
            }
        });
        viewModel.followList.observe(this, new Observer<MyFollowListEntity>() {
            @Override
            public void onChanged(MyFollowListEntity followCheckStatus) {
                // Counts records whose status is 1; a null entity or an empty record list gives 0.
                // For example, statuses 1, 0, 1 give 2.
                int count = 0;
                if (CollectionUtils.isNotNull(followCheckStatus)) {
                    if (CollectionUtils.isNotEmptyList(followCheckStatus.getRecords())) {
                        for (MyFollowListEntity.RecordsDTO entity : followCheckStatus.getRecords()) {
                            if (entity.getStatus() == 1) {
                                count++;
                            }
                        }
                    }
                }
                // Position 3 is the grid's follow entry, which opens the follow route when tapped.
                // The count is shown there, and the main tab's red dot is hidden only when the
                // count is 0.
                adapter.getItem(3).setCount(count);
                adapter.refreshItem(3);
                updateRedDot(count == 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.elderly_fragment_personal;
    }

    /**
     * Creates adapter through initRecycler, which the follow-list observer in onViewReady needs.
     */
    @Override
    public void onBindingReady() {
        super.onBindingReady();
        ChartUtils.setup(binding.topBar);
        bindClickListeners();
        initRecycler();
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    /**
     * Sends the current avatar value, either a URL or the default image URI, to the change-avatar
     * screen.
     */
    private void onAvatarClick(View view) {
        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[74][0], EventLabelTable.labels[74][1]);
        ARouter.getInstance().build("/personal/center/change/avatar").withString("avatar_url", viewModel.avatar.get()).navigation();
    }

    private void onPersonalDataClick(View view) {
        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[73][0], EventLabelTable.labels[73][1]);
        Intent intent = new Intent(getActivity(), ElderlyPersonalDataEditActivity.class);
        startActivity(intent);
    }

    /**
     * Logout and the mode switch only open a confirm dialog; the action itself runs in
     * onConfirmAction after confirmation.
     */
    private void onLogoutClick(View view) {
        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[80][0], EventLabelTable.labels[80][1]);
        String title = getString(R.string.elderly_is_exit_login);
        showConfirmDialog(title);
    }

    private void onTipsClick(View view) {
        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[72][0], EventLabelTable.labels[72][1]);
        String title = getString(R.string.elderly_toggle_professional_tips);
        showConfirmDialog(title);
    }

    /**
     * These four handlers each only log the same analytics label through trackDefaultEvent.
     */
    private void onRecordClick(View view) {
        trackDefaultEvent();
    }

    private void onTrackClick(View view) {
        trackDefaultEvent();
    }

    private void onMedicalClick(View view) {
        trackDefaultEvent();
    }

    private void onHelpClick(View view) {
        trackDefaultEvent();
    }

    /**
     * Tells the two dialogs apart by comparing the title with the same string resources used to
     * open them, so those two strings must differ.
     */
    private void onConfirmAction(String title) {
        if (getString(R.string.elderly_is_exit_login).equals(title)) {
            ToastHelper.show(getString(R.string.elderly_login_out));
            ChartConfig.logout(getActivity());
        } else if (getString(R.string.elderly_toggle_professional_tips).equals(title)) {
            // Clears elderly mode, closes every activity and relaunches the main route with a
            // fade, which restarts the app in the professional version.
            ChartConfig.setElderlyMode(false);
            // 切换专业版重启
            ActivityUtils.finishAllActivities();
            ARouter.getInstance().build("/launch/main").withTransition(android.R.anim.fade_in, android.R.anim.fade_out).navigation();
        }
    }

    public final void initRecycler() {
        binding.rvFunc.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The icon and title arrays are parallel, so item i gets icon i. The loop runs over the
        // titles, and a missing icon resolves to -1. The TypedArray is recycled once reading is
        // done.
        TypedArray iconArray = getActivity().getResources().obtainTypedArray(R.array.elderly_personal_iconArray);
        String[] itemArray = getActivity().getResources().getStringArray(R.array.elderly_personal_itemArray);
        List<PersonalFuncItem> datas = new ArrayList<>();
        for (int i = 0; i < itemArray.length; i++) {
            PersonalFuncItem personalItem = new PersonalFuncItem();
            personalItem.setIconRes(iconArray.getResourceId(i, -1));
            personalItem.setTitle(itemArray[i]);
            datas.add(personalItem);
        }
        iconArray.recycle();
        adapter = new PersonalFuncAdapter(R.layout.elderly_adapter_personal_func, datas);
        binding.rvFunc.setAdapter(adapter);
        // Grid positions 0 to 3 each log their own analytics label and then open a screen.
        // Positions 0, 1 and 3 go through ARouter routes, and position 2 opens the
        // customer-service chat through Unicorn with a consult source. Any other position does
        // nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[76][0], EventLabelTable.labels[76][1]);
                        ARouter.getInstance().build("/elderly/report").navigation();
                        break;
                    case 1:
                        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[77][0], EventLabelTable.labels[77][1]);
                        ARouter.getInstance().build("/personal/center/my/doctor").navigation();
                        break;
                    case 2:
                        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[78][0], EventLabelTable.labels[78][1]);
                        ConsultSource source = new ConsultSource(null, "个人中心", null);
                        Unicorn.openServiceActivity(getActivity(), "示例科技客服", source);
                        break;
                    case 3:
                        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[79][0], EventLabelTable.labels[79][1]);
                        ARouter.getInstance().build("/personal/center/my/follow").navigation();
                        break;
                }
            }
        });
    }

    public final void bindClickListeners() {
        binding.ivAvatar.setOnClickListener(this::onAvatarClick);
        binding.layoutPersonalData.setOnClickListener(this::onPersonalDataClick);
        binding.tvLogout.setOnClickListener(this::onLogoutClick);
        binding.tvToggleProfessional.setOnClickListener(this::onTipsClick);
        binding.tvRecord.setOnClickListener(this::onRecordClick);
        binding.tvAge.setOnClickListener(this::onTrackClick);
        binding.tvDiabetesType.setOnClickListener(this::onMedicalClick);
        binding.tvSex.setOnClickListener(this::onHelpClick);
    }

    /**
     * Broadcasts a type-2 red-dot state on the elderly main tab red-dot action; hide true removes
     * the dot.
     */
    public final void updateRedDot(boolean hide) {
        RedDotBean msgRedDotBean = new RedDotBean();
        msgRedDotBean.setType(2);
        msgRedDotBean.setHide(hide);
        LocalBroadcast.getInstance(getActivity()).sendBroadcast("broadcast_elderly_main_tab_red_dot", msgRedDotBean);
    }

    public final void trackDefaultEvent() {
        MobclickAgent.onEvent(getContext(), EventLabelTable.labels[75][0], EventLabelTable.labels[75][1]);
    }

    /**
     * The confirm listener captures title and hands it to onConfirmAction, which decides what the
     * confirmation does.
     */
    public final void showConfirmDialog(String title) {
        ElderlyCenterPopupView centerPopupView = new ElderlyCenterPopupView(getActivity());
        centerPopupView.setConent(title);
        centerPopupView.setOnConfirmListener(() -> onConfirmAction(title));
        new XPopup.Builder(getActivity())
                .asCustom(centerPopupView)
                .show();
    }
}
