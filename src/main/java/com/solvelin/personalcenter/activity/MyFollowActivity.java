package com.solvelin.personalcenter.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.personalcenter.entity.UpdateFollowRequestBean;
import com.solvelin.personalcenter.viewmodel.FollMeViewModel;
import com.solvelin.personalcenter.viewmodel.FriendsAndFamilyViewModel;
import com.solvelin.personalcenter.viewmodel.MyFollowViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.com.titlebar.widget.TitleBar;
import unnamed.BR;
import unnamed.CollectionUtils;
import unnamed.LayoutIds2;
import unnamed.MyFollowBinding;
import unnamed.R;
import unnamed.StringResources4;

/**
 * Follow and family: the users who follow me (with the request status; a tap on a waiting request
 * agrees to or refuses it) and the users I follow;
 * "add follow" in the title bar follows someone by phone. Both lists reload on return.
 */
@Route(path = "/personal/center/my/follow")
public class MyFollowActivity extends BaseActivity<MyFollowBinding, MyFollowViewModel> {
    /**
     * Second view model, source of the follow-me list and target of request answers.
     */
    public FollMeViewModel followMe;
    public FriendsAndFamilyViewModel family;
    public BaseQuickAdapter<MyFollowListEntity.RecordsDTO, BaseViewHolder> followMeAdapter;
    public BaseQuickAdapter<JsonObject, BaseViewHolder> myFollowAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_my_follow;
    }

    @Override
    public int getBindingVariableId() {
        return BR._all;
    }

    @Override
    public void init() {
        super.init();
        followMe = obtainViewModel(FollMeViewModel.class);
        family = obtainViewModel(FriendsAndFamilyViewModel.class);
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == TitleBar.ACTION_RIGHT_TEXT) {
                ARouter.getInstance().build("/personal/center/add/follow").navigation(this);
            }
        });
        followMeAdapter = new BaseQuickAdapter<MyFollowListEntity.RecordsDTO, BaseViewHolder>(LayoutIds2.personalcenter_item_follow_me, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, MyFollowListEntity.RecordsDTO item) {
                holder.setText(R.id.tv_name, item.getNickName());
                // Status 1 shows the pending text, 3 the rejected text, and any other status an
                // empty line.
                holder.setText(R.id.tv_desc, item.getStatus() == 1 ? getString(R.string.personalcenter_follow_pending)
                        : item.getStatus() == 3 ? getString(StringResources4.personalcenter_rejected) : "");
            }
        };
        // a request waiting for an answer (status 1) is agreed (status 2) or refused (status 3)
        followMeAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyFollowListEntity.RecordsDTO request = followMeAdapter.getItem(position);
            if (request.getStatus() == 1) {
                // The dialog's confirm button reads agree and sends status 2; its cancel button
                // reads refuse and sends 3. The final false keeps the cancel button visible.
                new XPopup.Builder(this).asConfirm(request.getNickName(), "", getString(StringResources4.common_refuse),
                        getString(StringResources4.personalcenter_agree), () -> answer(request, 2), () -> answer(request, 3), false).show();
            }
        });
        // Followed users stay raw JsonObjects and reuse the follow-me row layout: nickName as the
        // name and, only when present, note as the description.
        myFollowAdapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(LayoutIds2.personalcenter_item_follow_me, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, JsonObject item) {
                holder.setText(R.id.tv_name, item.get("nickName").getAsString());
                holder.setText(R.id.tv_desc, item.has("note") ? item.get("note").getAsString() : "");
            }
        };
        RecyclerView followMeList = findViewById(R.id.ry_follow_me);
        followMeList.setLayoutManager(new LinearLayoutManager(this));
        followMeList.setAdapter(followMeAdapter);
        RecyclerView myFollowList = findViewById(R.id.ry_my_follow);
        myFollowList.setLayoutManager(new LinearLayoutManager(this));
        myFollowList.setAdapter(myFollowAdapter);
    }

    @Override
    public void afterInit() {
        // Each page replaces the rows with its records.
        followMe.followListLiveEvent.observe(this, page -> followMeAdapter.setList(page.getRecords()));
        // Any update result, whatever its content, triggers a fresh load of the request list.
        followMe.updateResult.observe(this, result -> followMe.loadFollowList());
        family.familyResult.observe(this, json -> {
            List<JsonObject> users = new ArrayList<>();
            // Empty text clears the rows. Otherwise every element of the parsed array is taken as
            // an object, in array order.
            if (CollectionUtils.isNotEmptyText(json)) {
                for (JsonElement user : new Gson().fromJson(json, JsonArray.class)) {
                    users.add(user.getAsJsonObject());
                }
            }
            myFollowAdapter.setList(users);
        });
    }

    /**
     * Only the status goes into the request body; the record id is passed as a separate argument.
     */
    private void answer(MyFollowListEntity.RecordsDTO request, int status) {
        UpdateFollowRequestBean bean = new UpdateFollowRequestBean();
        bean.setStatus(status);
        followMe.updateFollow(request.getId(), bean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after returning from the add-follow screen.
        followMe.loadFollowList();
        family.loadFriends();
    }
}
