/*
 * The "My" tab. onBindingReady wires the header clicks and builds two tile grids from the TOP and
 * TOOLS tables, each row of which is a label resource and a route. onViewReady observes the view
 * model's profile and follow list. Profile data fills the header and stores the avatar URL that
 * the avatar click passes on. The follow list sets the waiting count on tile 0 of topAdapter. A
 * tile click calls open, which sends the alarm sound route through startActivityForResult so that
 * onActivityResult can store the chosen sound.
 */
package com.solvelin.personalcenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.solvelin.base.BaseMvvmFragment;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.personalcenter.viewmodel.PersonalCenterViewModel;

import java.util.Calendar;

import unnamed.BR;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.LayoutIds2;
import unnamed.PersonalCenterBinding;
import unnamed.R;
import unnamed.StringResources4;

/**
 * The "My" tab: the user's avatar, name, sex and age, the entries to the profile and settings, and
 * tiles to the personal-centre screens. Follow requests waiting for an answer are counted on the
 * follow tile.
 */
@Route(path = "/psc/Psc")
public class PersonalCenterFragment extends BaseMvvmFragment<PersonalCenterBinding, PersonalCenterViewModel> {

    /**
     * The same constant sits in TOOLS and is tested in open, which is how that one tile takes the
     * for-result path.
     */
    private static final String VOICE_ROUTE = "/personal/center/alarm/voice/setting";
    private static final int REQUEST_VOICE = 100;

    /** Top tiles: label and route. */
    private static final Object[][] TOP = {
            {StringResources4.personalcenter_my_follow, "/personal/center/my/follow"},
            {StringResources4.personalcenter_my_doctor, "/personal/center/my/doctor"},
            {StringResources4.personalcenter_my_report, "/personal/center/my/report"},
    };
    /** Common tools: label and route. */
    private static final Object[][] TOOLS = {
            {StringResources4.personalcenter_bs_param_setting, "/personal/center/bs/param"},
            {StringResources4.personalcenter_habits_and_customs, "/personal/center/living/habits"},
            {StringResources4.personalcenter_select_alarm_voice, VOICE_ROUTE},
            {StringResources4.personalcenter_alarm_reminder, "/personal/center/alarm/clock/reminder"},
            {StringResources4.personalcenter_my_device, "/personal/center/my/device"},
            {StringResources4.personalcenter_life_events, "/personal/center/life/events/new"},
            {StringResources4.personalcenter_life_events_record, "/personal/center/life/events"},
            {StringResources4.personalcenter_alarm_events, "/personal/center/bs/alarm/record"},
            {StringResources4.personalcenter_my_sensors, "/personal/center/my/sensors"},
            {StringResources4.personalcenter_my_watch, "/personal/center/my/watch"},
            {StringResources4.personalcenter_health_records, "/personal/center/health/records"},
    };

    /**
     * Kept as a field because showFollowRequests updates its count after the binding is set up.
     */
    private TileAdapter topAdapter;
    /**
     * Empty until a profile with an avatar arrives; the avatar click passes whatever value is held
     * at that moment.
     */
    private String avatarUrl = "";

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_fragment_my;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        binding.ivSetting.setOnClickListener(v -> ARouter.getInstance().build("/personal/center/setting").navigation(getActivity()));
        binding.tvDataEdit.setOnClickListener(v -> ARouter.getInstance().build("/personal/center/data/edit").navigation(getActivity()));
        binding.ivHead.setOnClickListener(v -> ARouter.getInstance().build("/personal/center/change/avatar")
                .withString("avatar_url", avatarUrl).navigation(getActivity()));
        topAdapter = new TileAdapter(TOP, LayoutIds2.personalcenter_item_top);
        // The span count equals the number of top tiles, so all of them sit in one row.
        binding.ryTop.setLayoutManager(new GridLayoutManager(getContext(), TOP.length));
        binding.ryTop.setAdapter(topAdapter);
        // The tools grid wraps after three tiles per row.
        binding.ryFunction.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.ryFunction.setAdapter(new TileAdapter(TOOLS, LayoutIds2.personalcenter_item_common_tools));
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        viewModel.personalInfo.observe(this, this::showPersonalInfo);
        // showFollowRequests writes to topAdapter, which must already exist when a follow list is
        // delivered.
        viewModel.myFollows.observe(this, this::showFollowRequests);
    }

    private void showPersonalInfo(PersonalInfoEntity info) {
        // The user name is preferred; the nick name is shown only when the user name is empty.
        binding.tvTitle.setText(CollectionUtils.isNotEmpty(info.getUserName()) ? info.getUserName() : info.getNickName());
        // Sex "1" shows the male description and "2" the female one; any other value hides the
        // icon.
        if ("1".equals(info.getSex()) || "2".equals(info.getSex())) {
            binding.ivSex.setVisibility(View.VISIBLE);
            binding.ivSex.setContentDescription(getString("1".equals(info.getSex())
                    ? StringResources4.personalcenter_male : StringResources4.personalcenter_female));
        } else {
            binding.ivSex.setVisibility(View.GONE);
        }
        // With an empty birthday the age text is left as it was.
        if (CollectionUtils.isNotEmpty(info.getBirthday())) {
            binding.tvAge.setText(getString(StringResources4.personalcenter_age, age(info.getBirthday())));
        }
        // Without an avatar both the image and avatarUrl keep their previous values.
        if (CollectionUtils.isNotEmpty(info.getAvatar())) {
            avatarUrl = info.getAvatar();
            Glide.with(this).load(avatarUrl).into(binding.ivHead);
        }
    }

    /** Whole years from a yyyy-MM-dd birthday to today. */
    private static int age(String birthday) {
        // The birthday must have three numeric, dash-separated parts, or parsing throws.
        String[] ymd = birthday.split("-");
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(ymd[0]);
        // Month and day are packed as month*100+day so that one comparison orders them: the 10th
        // of month 3 gives 310, a birthday on the 15th of month 6 gives 615, and since 310 < 615
        // one year is taken off.
        int monthDay = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        return monthDay < Integer.parseInt(ymd[1]) * 100 + Integer.parseInt(ymd[2]) ? age - 1 : age;
    }

    private void showFollowRequests(MyFollowListEntity follows) {
        int count = 0;
        if (follows != null && follows.getRecords() != null) {
            for (MyFollowListEntity.RecordsDTO record : follows.getRecords()) {
                // Only records with status 1 count as waiting requests.
                if (record.getStatus() == 1) {
                    count++;
                }
            }
        }
        // Position 0 is the first TOP row, the follow tile; a null list or null records sets the
        // count to 0.
        topAdapter.setCount(0, count);
    }

    /** Opens a tile's route; the alarm sound picker opens on the stored sound, for a result. */
    private void open(String route) {
        Postcard postcard = ARouter.getInstance().build(route);
        // Every route except the alarm sound picker is opened directly, with no result expected.
        if (!VOICE_ROUTE.equals(route)) {
            postcard.navigation(getActivity());
            return;
        }
        postcard.withInt("alarmVoiceIndex", ChartConfig.getVoiceIndex()).withInt("alarmStyleIndex", ChartConfig.getWarningStyle());
        // completion resolves the route to its destination class and bundles the extras, so an
        // ordinary Intent can be built and the result delivered to this fragment.
        LogisticsCenter.completion(postcard);
        startActivityForResult(new Intent(getActivity(), postcard.getDestination()).putExtras(postcard.getExtras()), REQUEST_VOICE);
    }

    /** Stores the alarm sound chosen in the picker. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the voice index is kept; a missing extra leaves the stored value unchanged.
        if (requestCode == REQUEST_VOICE && resultCode == Activity.RESULT_OK && data != null) {
            ChartConfig.setVoiceIndex(data.getIntExtra("alarmVoiceIndex", ChartConfig.getVoiceIndex()));
        }
    }

    /** Tiles that open their route; a tile may show a count of things waiting. */
    private final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Object[][] tiles;
        private final int layout;
        /**
         * Parallel to tiles and all zero at first; an index outside the table throws in setCount.
         */
        private final int[] counts;

        TileAdapter(Object[][] tiles, int layout) {
            this.tiles = tiles;
            this.layout = layout;
            this.counts = new int[tiles.length];
        }

        void setCount(int position, int count) {
            counts[position] = count;
            // Only the changed tile is rebound.
            notifyItemChanged(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Column 0 holds a string resource id boxed as Integer, so it must be resolved before
            // use.
            String label = getString((Integer) tiles[position][0]);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(counts[position] > 0
                    ? label + " (" + counts[position] + ")" : label);
            // The listener is set again at every bind, so a recycled view always opens the route
            // of its current position.
            holder.itemView.setOnClickListener(v -> open((String) tiles[position][1]));
        }

        @Override
        public int getItemCount() {
            return tiles.length;
        }
    }
}
