/*
 * A four-page sign-up wizard in a ViewPager that collects sex and birthday, a diabetes type and a
 * date, complication and treatment choices, and blood-glucose alarm settings, then asks the view
 * model to save them. All four pages are inflated once in initView and bound to the same view
 * model, so every page reads and writes shared state. The view model reports taps as integer codes
 * on nextEvent and alarmEvent, and afterInit dispatches each code to pickers, popups, page moves
 * or the final check. tnbTypeIndex controls whether page three is skipped, which alarm defaults
 * apply and whether a date is required. init calls initView before the other set-up methods,
 * because they use the page bindings it creates.
 */
package com.solvelin.personalcenter.activity;

import com.lxj.xpopup.XPopup;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.BloodGlucoseEntity.TnbTypeEntity;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;
import com.solvelin.common.view.SwitchButton;
import com.solvelin.personalcenter.fragment.DateSelectFragment;
import com.solvelin.personalcenter.popup.BsWarningIntervalNumPop;
import com.solvelin.personalcenter.viewmodel.FillPersonalInfoViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ArrayIds;
import androidx.viewpager.widget.PagerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BpTypeAdapter;
import unnamed.BR;
import unnamed.ChartUtils;
import unnamed.ColorIds;
import unnamed.CollectionUtils;
import unnamed.DateFormatUtils;
import unnamed.DictTypeAdapter;
import unnamed.FillPersonalInfoBinding;
import unnamed.FillPersonalInfo1Binding;
import unnamed.FillPersonalInfo2Binding;
import unnamed.FillPersonalInfo3Binding;
import unnamed.FillPersonalInfo4Binding;
import unnamed.IdRes2;
import unnamed.LayoutIds2;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TimeUtils;
import unnamed.TnbTypeAdapter;

@Route(path = "/personal/center/fill/personal/info")
public class FillPersonalInfoActivity extends BaseActivity<FillPersonalInfoBinding, FillPersonalInfoViewModel> implements BsWarningIntervalNumPop.NumSelectCallback {

    /**
     * Adapter for the complications grid. It is created only when complicationOptions first emits,
     * and selectDictItem with type 1 relies on it existing.
     */
    public DictTypeAdapter tnbAdapter;
    /**
     * Adapter for the treatment grid. It is created only when treatmentOptions emits, and
     * selectDictItem with any type other than 1 relies on it.
     */
    public BpTypeAdapter bpTypeAdapter;
    /**
     * The four page roots in wizard order. PageAdapter hands out these same instances, so the page
     * count is the size of this list.
     */
    public List<View> pageViews = new ArrayList<>();
    /**
     * Step title views C to F of the main binding, passed to updateProgressBar together with the
     * current position.
     */
    public List<TextView> pageTitles = new ArrayList<>();
    /**
     * The page bindings are null until initView inflates the pages.
     */
    public FillPersonalInfo1Binding page1Binding;
    public FillPersonalInfo2Binding page2Binding;
    public FillPersonalInfo3Binding page3Binding;
    public FillPersonalInfo4Binding page4Binding;

    /**
     * Looked up in initTnbTypeList. The nextEvent handler checks it for null before dismissing its
     * picker.
     */
    public DateSelectFragment dateSelectFragment;

    /**
     * Kept equal to the pager's selected item by onPageSelected. nextPage, previousPage and the
     * skip in code 5 work out their targets from this value.
     */
    public int currentPage = 0;
    public int tnbTypeIndex = 4; // selected diabetes type; 4 and 5 skip the third page
    public int pickerType;  // which warning interval the number popup edits: 1 or 2

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_fill_personal_info;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    public final void initExtras() {
    }

    @Override
    public void afterInit() {
        // Codes 1 and 2 set the sex, 3 opens the birthday picker, 4 to 6 move forward, 7 and 8
        // open value inputs, 9 and 10 do nothing, and 11 checks the input and saves.
        viewModel.nextEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                if (type == 1) {//Male
                    // The same six page-one views go to selectMale and selectFemale, but their two
                    // groups of three swap places between the calls.
                    viewModel.selectMale(FillPersonalInfoActivity.this, page1Binding.G, page1Binding.E, page1Binding.J, page1Binding.F, page1Binding.D, page1Binding.I);
                    viewModel.sex.set("1");
                } else if (type == 2) {//Female
                    viewModel.selectFemale(FillPersonalInfoActivity.this, page1Binding.F, page1Binding.D, page1Binding.I, page1Binding.G, page1Binding.E, page1Binding.J);
                    viewModel.sex.set("2");
                } else if (type == 3) {
                    TimeUtils.showDatePicker(FillPersonalInfoActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The birthday text turns black only after a date has been picked.
                            page1Binding.H.setTextColor(androidx.core.content.ContextCompat.getColor(FillPersonalInfoActivity.this, ColorIds.black));
                            // The date is stored as yyyy-MM-dd, for example 1990-05-17.
                            viewModel.birthday.set(DateFormatUtils.format(date, "yyyy-MM-dd"));
                        }
                    });
                } else if (type == 4) {
                    nextPage();
                } else if (type == 5) {
                    // For types 4 and 5 the target is currentPage + 2, so from page 1 the pager
                    // lands on 3 and skips the complications and treatment page. previousPage
                    // makes the same jump going back.
                    if (tnbTypeIndex == 4 || tnbTypeIndex == 5) {
                        binding.J.setCurrentItem(currentPage + 2);
                    } else {
                        nextPage();
                    }
                    // This return leaves only onChanged. It keeps a null fragment from being
                    // dismissed after the page has already moved.
                    if (dateSelectFragment == null) return;
                    dateSelectFragment.dismissPicker();
                } else if (type == 6) {
                    nextPage();
                } else if (type == 7) {
                    viewModel.showValueInput(FillPersonalInfoActivity.this, 1);
                } else if (type == 8) {
                    viewModel.showValueInput(FillPersonalInfoActivity.this, 2);
                } else if (type == 9) {
                } else if (type == 10) {
                } else if (type == 11) {
                    // A date is required only when the type index is below 4. For types 4 and 5
                    // the field may stay empty.
                    if (tnbTypeIndex < 4 && CollectionUtils.isEmpty(viewModel.diseaseDuration.get())) {
                        ToastUtils.showShort("病程不能为空");
                        return;
                    }
                    String upperLimitValue = viewModel.hyposeST.get();
                    String lowerLimitValue = viewModel.hypoinsuST.get();
                    if (CollectionUtils.isEmpty(upperLimitValue)) {
                        ToastUtils.showShort("血糖报警范围上限不能为空");
                        return;
                    }
                    if (CollectionUtils.isEmpty(lowerLimitValue)) {
                        ToastUtils.showShort("血糖报警范围下限不能为空");
                        return;
                    }
                    // Both bounds must parse as decimal numbers. compareTo compares numerically,
                    // so 10.0 and 10.00 count as equal. Equal bounds pass the check, and only
                    // upper < lower is rejected, for example 3.5 against 3.9.
                    BigDecimal upperLimit = new BigDecimal(upperLimitValue);
                    BigDecimal lowerLimit = new BigDecimal(lowerLimitValue);
                    if (upperLimit.compareTo(lowerLimit) == -1) {
                        ToastUtils.showShort("报警上限不能小于报警下限");
                        return;
                    }
                    // The type index goes along with the save, so saving can depend on the
                    // selected type.
                    viewModel.saveInfo(tnbTypeIndex);
                }
            }
        });

        viewModel.complicationOptions.observe(this, new Observer<List<DictTypeEntity>>() {
            @Override
            public void onChanged(List<DictTypeEntity> options) {
                // The list must hold at least one entry. Its first entry is selected by default,
                // and that entry's value becomes the initial complication.
                DictTypeEntity defaultEntity = options.get(0);
                defaultEntity.setSelect(true);
                viewModel.complication.set(defaultEntity.getDictValue());
                // The layout manager and adapter are rebuilt on each emission as a two-column
                // grid, which replaces any earlier selection state.
                page3Binding.A.setLayoutManager(new GridLayoutManager(FillPersonalInfoActivity.this, 2));
                tnbAdapter = new DictTypeAdapter(LayoutIds2.common_item_tnb_type, options);
                page3Binding.A.setAdapter(tnbAdapter);
                tnbAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Type 1 sends the joined values to complication and refreshes tnbAdapter.
                        selectDictItem(1, position, options);
                    }

                });
            }
        });

        viewModel.treatmentOptions.observe(this, new Observer<List<DictTypeEntity>>() {
            @Override
            public void onChanged(List<DictTypeEntity> options) {
                // This works like the complications observer, but it fills treatmentMode and the B
                // grid through BpTypeAdapter.
                DictTypeEntity defaultEntity = options.get(0);
                defaultEntity.setSelect(true);
                viewModel.treatmentMode.set(defaultEntity.getDictValue());
                page3Binding.B.setLayoutManager(new GridLayoutManager(FillPersonalInfoActivity.this, 2));
                bpTypeAdapter = new BpTypeAdapter(LayoutIds2.common_item_tnb_type, options);
                page3Binding.B.setAdapter(bpTypeAdapter);
                bpTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        selectDictItem(2, position, options);
                    }
                });
            }
        });

        viewModel.alarmEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                if (type == 1) {
                    // Request code 100 is the code onActivityResult checks. The current sound and
                    // style indices are passed so the settings screen can show them.
                    ARouter.getInstance().build("/personal/center/alarm/voice/setting")
                            .withInt("alarmVoiceIndex", viewModel.alarmSound)
                            .withInt("alarmStyleIndex", viewModel.alarmType)
                            .navigation(FillPersonalInfoActivity.this, 100);

                } else if (type == 2) {
                    // pickerType must be set before the popup opens, because onNumSelected reads
                    // it to decide which field receives the number.
                    pickerType = 1;
                    showWarningIntervalDialog(viewModel.guidePage.get());
                } else {
                    // Any code other than 1 or 2 edits the second interval, guideJump.
                    pickerType = 2;
                    showWarningIntervalDialog(viewModel.guideJump.get());
                }
            }
        });

    }

    /**
     * Entry 0 is an exclusive choice: tapping it selects it alone. Tapping any other entry clears
     * entry 0 and toggles the tapped one, so several can be selected. The selected values are then
     * joined with commas, so values A, B, C with the last two selected give "B,C".
     */
    public final void selectDictItem(int type, int position, List<DictTypeEntity> optons) {
        if (position == 0) {
            for (int i = 0; i < optons.size(); i++) {
                DictTypeEntity entity = optons.get(i);
                if (i == position) {
                    entity.setSelect(true);
                } else {
                    entity.setSelect(false);
                }
            }
        } else {
            optons.get(0).setSelect(false);
            DictTypeEntity entity = optons.get(position);
            if (entity.isSelect()) {
                entity.setSelect(false);
            } else {
                entity.setSelect(true);
            }
        }
        if (type == 1) {
            tnbAdapter.notifyDataSetChanged();
        } else {
            bpTypeAdapter.notifyDataSetChanged();
        }

        StringBuffer buffer = new StringBuffer();
        for (DictTypeEntity option : optons) {
            if (option.isSelect()) {
                buffer.append(option.getDictValue()).append(",");
            }
        }
        String dictValues = buffer.toString();
        // If nothing is left selected, for example after toggling off the only chosen entry, the
        // buffer is empty and the field keeps its previous value.
        if (CollectionUtils.isNotEmpty(dictValues)) {
            if (type == 1) {
                // The last character is dropped to remove the trailing comma.
                viewModel.complication.set(dictValues.substring(0, dictValues.length() - 1));
            } else {
                viewModel.treatmentMode.set(dictValues.substring(0, dictValues.length() - 1));
            }
        }
    }


    /**
     * Builds the type list from a string resource and pre-selects tnbTypeIndex. That index is 4 on
     * first run, so no date field is shown yet.
     */
    public final void initTnbTypeList() {
        List<TnbTypeEntity> tnbTypes = new ArrayList<>();
        String[] types = getResources().getStringArray(ArrayIds.common_tnb_type);
        for (int i = 0; i < types.length; i++) {
            TnbTypeEntity tnbTypeEntity = new TnbTypeEntity();
            if (i == tnbTypeIndex) {
                tnbTypeEntity.setSelect(true);
            } else {
                tnbTypeEntity.setSelect(false);
            }
            tnbTypeEntity.setType(types[i]);
            tnbTypes.add(tnbTypeEntity);
        }
        // B starts hidden to match the default index 4. Clicks show it for every index except 4
        // and 5.
        page2Binding.B.setVisibility(View.GONE);
        page2Binding.C.setLayoutManager(new GridLayoutManager(this, 2));
        TnbTypeAdapter adapter = new TnbTypeAdapter(LayoutIds2.common_item_tnb_type, tnbTypes);
        page2Binding.C.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The grid allows only one choice. Every other entry is cleared, so exactly one
                // entry stays selected.
                tnbTypeIndex = position;
                for (int i = 0; i < tnbTypes.size(); i++) {
                    TnbTypeEntity tnbTypeEntity = tnbTypes.get(i);
                    if (i == position) {
                        tnbTypeEntity.setSelect(true);
                    } else {
                        tnbTypeEntity.setSelect(false);
                    }
                }
                if (position == 4 || position == 5) {
                    page2Binding.B.setVisibility(View.GONE);
                } else {
                    page2Binding.B.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                // Changing the type resets both alarm bounds to that type's defaults and
                // overwrites any values the user entered.
                updateDefaultRanges();
            }
        });

        // The cast requires the fragment with id fg_date to exist in the layout as a
        // DateSelectFragment.
        dateSelectFragment = (DateSelectFragment) getSupportFragmentManager().findFragmentById(IdRes2.fg_date);
        dateSelectFragment.setTimerListener(new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is stored as yyyy-MM-dd in diseaseDuration, the field that code
                // 11 checks.
                viewModel.diseaseDuration.set(DateFormatUtils.format(date, "yyyy-MM-dd"));
            }
        });
    }

    /**
     * The results arrive later through the complicationOptions and treatmentOptions observers,
     * keyed by these dictionary names.
     */
    public final void loadDictTypes() {
        viewModel.loadDictOptions("complications");
        viewModel.loadDictOptions("treatment_method");
    }

    public final void initSwitch() {
        // The alarm switch starts on. Turning it on again restores the type's default bounds and
        // shows A, and turning it off hides A.
        page4Binding.I.setChecked(true);
        page4Binding.I.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                viewModel.hyposeSB.set(isChecked);
                if (isChecked) {
                    updateDefaultRanges();
                    page4Binding.A.setVisibility(View.VISIBLE);
                } else {
                    page4Binding.A.setVisibility(View.GONE);
                }
            }
        });
        // Sets the first defaults. With the starting index 4 these are 7.8 and 3.9.
        updateDefaultRanges();
    }

    public final void nextPage() {
        // Stops at the last index, 3. Skipping page three is handled in code 5, not here.
        if (currentPage != 3) binding.J.setCurrentItem(currentPage + 1);
    }

    public final void previousPage() {
        if (currentPage != 0) {
            // From page 3 with type 4 or 5 the pager goes back to page 1, mirroring the forward
            // skip.
            if ((tnbTypeIndex == 4 || tnbTypeIndex == 5) && currentPage == 3) {
                binding.J.setCurrentItem(currentPage - 2);
            } else {
                binding.J.setCurrentItem(currentPage - 1);
            }
        }
    }

    /**
     * Defaults by type: 0, 1 and 3 give 10.0/3.9, type 2 gives 7.8/3.5, and every other index,
     * including 4 and 5, gives 7.8/3.9.
     */
    public final void updateDefaultRanges() {
        if (tnbTypeIndex == 0 || tnbTypeIndex == 1 || tnbTypeIndex == 3) {
            viewModel.hyposeST.set("10.0");
            viewModel.hypoinsuST.set("3.9");
        } else if (tnbTypeIndex == 2) {
            viewModel.hyposeST.set("7.8");
            viewModel.hypoinsuST.set("3.5");
        } else {
            viewModel.hyposeST.set("7.8");
            viewModel.hypoinsuST.set("3.9");
        }
    }

    /**
     * min is the currently stored interval. The activity passes itself as the callback, so the
     * popup's choice comes back through onNumSelected.
     */
    public final void showWarningIntervalDialog(int min) {
        new XPopup.Builder(this).asCustom(new BsWarningIntervalNumPop(this, this, pickerType, min)).show();
    }

    @Override
    public void init() {
        super.init();
        // The soft keyboard stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // initView must run first because the later calls use the page bindings it creates.
        initView();
        initExtras();
        initTnbTypeList();
        loadDictTypes();
        initSwitch();
        // Chart G is initialised in initView but kept invisible.
        binding.G.setVisibility(View.INVISIBLE);
        // The adapter is attached after initView has filled pageViews.
        binding.J.setAdapter(new PageAdapter());
        binding.J.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // The step label is 1-based, so position 2 shows "3/4".
                viewModel.step.set((position + 1) + "/4");
                viewModel.updateProgressBar(FillPersonalInfoActivity.this, pageTitles, position, binding.A, binding.I);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void initView() {
        ChartUtils.initChart(binding.G);
        // Passes false to the pager's own setNoScroll, so the page views can be set up before the
        // adapter is attached.
        binding.J.setNoScroll(false);
        pageTitles.add(binding.C);
        pageTitles.add(binding.D);
        pageTitles.add(binding.E);
        pageTitles.add(binding.F);
        // The progress bar starts at step 0, before any page change has fired.
        viewModel.updateProgressBar(this, pageTitles, 0, binding.A, binding.I);
        View page1 = View.inflate(this, LayoutIds2.personalcenter_view_fill_personal_info1, null);
        page1Binding = FillPersonalInfo1Binding.bind(page1);
        // Each page binding gets the same view model, so all four pages share one state.
        page1Binding.setVariable(BR.page1ViewModel, viewModel);
        View page2 = View.inflate(this, LayoutIds2.personalcenter_view_fill_personal_info2, null);
        page2Binding = FillPersonalInfo2Binding.bind(page2);
        page2Binding.setVariable(BR.page2ViewModel, viewModel);
        View page3 = View.inflate(this, LayoutIds2.personalcenter_view_fill_personal_info3, null);
        page3Binding = FillPersonalInfo3Binding.bind(page3);
        page3Binding.setVariable(BR.page3ViewModel, viewModel);
        View page4 = View.inflate(this, LayoutIds2.personalcenter_view_fill_personal_info4, null);
        page4Binding = FillPersonalInfo4Binding.bind(page4);
        page4Binding.setVariable(BR.page4ViewModel, viewModel);
        pageViews.add(page1);
        pageViews.add(page2);
        pageViews.add(page3);
        pageViews.add(page4);
        binding.A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousPage();
            }
        });
        binding.I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousPage();
            }
        });
    }

    /**
     * Serves the pre-inflated page views instead of creating new ones. instantiateItem adds the
     * stored view and destroyItem removes it, so each page keeps its state when swiped out and
     * back.
     */
    public class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The item object is the page view itself, so comparing by identity is enough.
            return view == obj;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the alarm sound screen, code 100, is handled. The index
        // defaults to 0 if it is missing, and the sound name is replaced only when the returned
        // text is not empty.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String alarmSoundText = data.getStringExtra("voiceName");
            viewModel.alarmSound = data.getIntExtra("alarmVoiceIndex", 0);
            if (CollectionUtils.isNotEmpty(alarmSoundText)) {
                viewModel.alarmSoundText.set(alarmSoundText);
            }
        }
    }

    @Override
    public void onNumSelected(int position) {
        // Type 1 stores the snooze interval (guidePage) and marks completeGuide. Any other type stores
        // the repeat count (guideJump) and marks skipGuide.
        if (pickerType == 1) {
            viewModel.completeGuide.set(true);
            viewModel.guidePage.set(position);
        } else {
            viewModel.skipGuide.set(true);
            viewModel.guideJump.set(position);

        }
    }
}
