/*
 * Renders life-event records grouped under header rows, one row per record. convert reads a
 * record's times and action data, resets the shared row views, then styles the row by record type
 * with an icon, a coloured tag, and duration, calorie or dose text. Because rows are recycled,
 * every optional view is hidden first and shown again only by the branch that fills it. Picture
 * thumbnails get their own grid adapter, and tapping one opens an image-viewer route with that
 * picture's URL.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.personalcenter.LifeEventEntity;
import com.solvelin.personalcenter.entity.LifeEventsNewSection;

import java.util.List;

public class LifeEventsAdapter extends BaseSectionQuickAdapter<LifeEventsNewSection, BaseViewHolder> {
    public LifeEventsAdapter(int layoutResId, int sectionHeadResId, List<LifeEventsNewSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Turns seconds into day, hour and minute text and drops any leftover seconds. Example: 93780
     * is 1 day (86400), the rest of 7380 gives 2 hours (7200), and the rest of 180 gives 3
     * minutes, so the result is "1天2小时3分钟". Zero units are skipped, so an input under 60 seconds
     * or a negative one yields an empty string.
     */
    public final String formatDuration(long seconds) {
        long days = seconds / 86400L;
        long rest = seconds - 86400L * days;
        long hours = rest / 3600L;
        long minutes = (rest - 3600L * hours) / 60L;
        StringBuilder builder = new StringBuilder();
        if (days > 0L) {
            builder.append(days + "天");
        }
        if (hours > 0L) {
            builder.append(hours + "小时");
        }
        if (minutes > 0L) {
            builder.append(minutes + "分钟");
        }
        return builder.toString();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LifeEventsNewSection lifeEventsNewSection) {
        LifeEventEntity.RecordsDTO recordsDTO = (LifeEventEntity.RecordsDTO) lifeEventsNewSection.getObject();
        long endTime = recordsDTO.getActionEndTime();
        long startTime = recordsDTO.getActionStartTime();
        LifeEventEntity.RecordsDTO.ActionDataDTO actionDataBean = recordsDTO.getActionData();
        // A start time of 0 is treated as unset, and tv_date is cleared.
        if (startTime != 0) {
            String date = DateFormatUtils.format(startTime, "MM-dd HH:mm");
            baseViewHolder.setText(PersonalCenterIds.tv_date, date);
        } else {
            baseViewHolder.setText(PersonalCenterIds.tv_date, "");
        }

        // indexOf searches the whole list by equals, so an equal earlier item wins. A result of -1
        // for a missing item keeps the divider shown.
        int index = getData().indexOf(lifeEventsNewSection);
        // The first item after a header hides its divider line.
        if (index > 0 && getData().get(index - 1).isHeader()) {
            baseViewHolder.setGone(PersonalCenterIds.view_line, true);
        } else {
            baseViewHolder.setGone(PersonalCenterIds.view_line, false);
        }
        baseViewHolder.setText(PersonalCenterIds.ry_desc, actionDataBean.getEventDetail());
        // The row is hidden when the detail text is empty. Types 3, 4 and 6 below overwrite the
        // text but keep this visibility, and type 7 hides the row again.
        if (CollectionUtils.isEmptyText(actionDataBean.getEventDetail())) {
            baseViewHolder.setGone(PersonalCenterIds.ry_desc, true);
        } else {
            baseViewHolder.setGone(PersonalCenterIds.ry_desc, false);
        }
        // Reset step for recycled rows: the tag, calories and duration views start hidden, and
        // only the matching type branch shows them again.
        baseViewHolder.setBackgroundColor(PersonalCenterIds.tv_type, getContext().getResources().getColor(Colors.white));
        baseViewHolder.setGone(PersonalCenterIds.tv_type, true);
        baseViewHolder.setGone(PersonalCenterIds.tv_calories, true);
        baseViewHolder.setGone(PersonalCenterIds.tv_time, true);
        RecyclerView rvPics = baseViewHolder.getView(PersonalCenterIds.rv_pic);
        // A new five-column grid and a new picture adapter are made on every bind, so no picture
        // state carries over between rows.
        rvPics.setLayoutManager(new GridLayoutManager(getContext(), 5));
        LifeEventPicAdapter adapter = new LifeEventPicAdapter(PersonalCenterLayouts.personalcenter_item_lifeevent_pic, actionDataBean.getActionImgs());
        rvPics.setAdapter(adapter);
        adapter.addChildClickViewIds(PersonalCenterIds.iv_lifeevent_food_pic);
        // The listener captures this row's actionDataBean, so position indexes into this record's
        // own image list. Each element is cast to String and used as the URL.
        adapter.setOnItemChildClickListener((adapter1, view, position) ->
                ARouter.getInstance().build("/personal/center/view/image")
                        .withString("imageUrl", (String) actionDataBean.getActionImgs().get(position)).navigation()
        );
        // Type codes choose the icon and styling: 1 food, 2 sport, 3 pills, 4 needle, 5 sleep, 6
        // icon_blodd with an mmol/L reading, and 7 mood. Any other type sets no icon and keeps
        // only the reset state.
        switch (recordsDTO.getType()) {
            case 1:
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.icon_food);
                setTypeTag(baseViewHolder, actionDataBean.getEventType(), Backgrounds.bg_radius10_1affc54a_solid,
                        getContext().getResources().getColor(Colors.color_FF8800));
                break;

            case 2:
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.icon_sport);
                setTypeTag(baseViewHolder, actionDataBean.getEventType(), Backgrounds.bg_radiu10_1a4489ff_solid,
                        getContext().getResources().getColor(Colors.color_4489FF));
                // Calories are shown only when eventConsume is non-empty, followed by the calorie
                // unit string.
                if (!CollectionUtils.isEmptyText(actionDataBean.getEventConsume())) {
                    baseViewHolder.setGone(PersonalCenterIds.tv_time, true);
                    baseViewHolder.setVisible(PersonalCenterIds.tv_calories, true);
                    baseViewHolder.setText(PersonalCenterIds.tv_calories, actionDataBean.getEventConsume() + getContext().getString(PersonalCenterStrings.personalcenter_calories_unit));

                }
                // Start and end are in milliseconds, and the difference is divided by 1000 for
                // formatDuration. Example: a span of 5400000 ms is 5400 s, shown as "1小时30分钟".
                // Equal times, or a span under a minute, leave tv_time hidden.
                if (endTime != startTime) {
                    String spT = formatDuration((endTime - startTime) / 1000);
                    if (CollectionUtils.isNotEmptyText(spT)) {
                        baseViewHolder.setVisible(PersonalCenterIds.tv_time, true);
                        baseViewHolder.setText(PersonalCenterIds.tv_time, spT + "   ");
                    }
                }

                break;
            case 5:
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.common_icon_sleep);
                if (endTime != startTime) {
                    String spT = formatDuration((endTime - startTime) / 1000);
                    if (!CollectionUtils.isEmptyText(spT)) {
                        baseViewHolder.setVisible(PersonalCenterIds.tv_time, true);
                        baseViewHolder.setText(PersonalCenterIds.tv_time, spT);
                    }
                }
                break;

            case 3:
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.common_icon_pills);
                setTypeTag(baseViewHolder, actionDataBean.getEventType(), Backgrounds.bg_radius22_1a00e6b7_solid,
                        getContext().getResources().getColor(Colors.color_00D5B8));
                // The description becomes the detail, three spaces, then consume and unit. The
                // unit is added only when consume is non-empty, so detail "A" with consume "2" and
                // unit "u" gives "A   2u".
                baseViewHolder.setText(PersonalCenterIds.ry_desc, actionDataBean.getEventDetail() + "   " + getCalorieText(actionDataBean) + getUnitText(actionDataBean));
                break;
            case 4:
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.icon_needle);
                baseViewHolder.setText(PersonalCenterIds.ry_desc, actionDataBean.getEventDetail() + "   " + getCalorieText(actionDataBean) + getUnitText(actionDataBean));
                setTypeTag(baseViewHolder, actionDataBean.getEventType(), Backgrounds.bg_radius22_1a00d8d7_solid,
                        getContext().getResources().getColor(Colors.color_00D8D7));
                break;
        case 6:
            baseViewHolder.setImageResource(PersonalCenterIds.iv_icon,Icons.icon_blodd);
            CollectionUtils.isEmptyText(actionDataBean.getEventType());
            // The reading is always followed by mmol/L and three spaces.
            baseViewHolder.setText(PersonalCenterIds.ry_desc,actionDataBean.getEventDetail()+"mmol/L"+"   ");
            break;

            case 7:
                // Mood rows hide the description, and the detail text selects the icon instead.
                baseViewHolder.setGone(PersonalCenterIds.ry_desc, true);
            setMoodIcon(baseViewHolder,actionDataBean.getEventDetail());
            break;
            default:
                break;
        }
    }

    @Override
    public void convertHeader(BaseViewHolder baseViewHolder, LifeEventsNewSection sectionEntity) {
        // Only String headers set the date. Other header objects change nothing.
        if (sectionEntity.getObject() instanceof String) {
            baseViewHolder.setText(PersonalCenterIds.tv_head_date, (String) sectionEntity.getObject());
        }
    }


    /**
     * Returns eventConsume, or an empty string for a null bean or an empty value, so callers can
     * concatenate the result without null checks.
     */
    public final String getCalorieText(LifeEventEntity.RecordsDTO.ActionDataDTO actionDataBean) {
        if (actionDataBean != null && CollectionUtils.isNotEmptyText(actionDataBean.getEventConsume())) {
            return actionDataBean.getEventConsume();
        } else {
            return "";
        }
    }
    /**
     * The unit is returned only together with a calorie value, so a unit never appears on its own.
     */
    public final String getUnitText(LifeEventEntity.RecordsDTO.ActionDataDTO actionDataBean) {
        if (actionDataBean != null && CollectionUtils.isNotEmptyText(actionDataBean.getUnit()) && CollectionUtils.isNotEmptyText(getCalorieText(actionDataBean))) {
            return actionDataBean.getUnit();
        } else {
            return "";
        }
    }

    /**
     * A mood that is empty or matches none of these shows the default mood icon.
     */
    public final void setMoodIcon(BaseViewHolder baseViewHolder,String  mood) {
        if (!CollectionUtils.isEmptyText(mood)) {
            if ("开心".equals(mood)) {
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.percenalcenter_health_happy);
            } else if ("不开心".equals(mood)) {
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.percenalcenter_health_sad);
            } else if ("愤怒".equals(mood)) {
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.percenalcenter_health_angry);
            } else if ("生病".equals(mood)) {
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.percenalcenter_health_sickness);
            } else if ("困".equals(mood)) {
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.percenalcenter_health_tired);
            } else {
                baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.icon_mood);
            }

        } else {
            baseViewHolder.setImageResource(PersonalCenterIds.iv_icon, Icons.icon_mood);
        }
    }

    /**
     * With an empty type nothing changes, and tv_type stays hidden from the reset in convert.
     */
    public final void setTypeTag(BaseViewHolder baseViewHolder, String type, int resId, int color) {
        if (!CollectionUtils.isEmptyText(type)) {
            baseViewHolder.setVisible(PersonalCenterIds.tv_type, true);
            baseViewHolder.setText(PersonalCenterIds.tv_type, type);
            baseViewHolder.setBackgroundResource(PersonalCenterIds.tv_type, resId);
            baseViewHolder.setTextColor(PersonalCenterIds.tv_type, color);
        }
    }

}
