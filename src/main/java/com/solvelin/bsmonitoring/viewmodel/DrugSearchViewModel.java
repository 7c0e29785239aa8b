/*
 * Backs a drug search screen with two per-user histories kept in UserCache as Gson JSON, drugs
 * searched for and drugs selected, each split by event type into a medication key and an insulin
 * key. loadHistory and loadSelections read a stored list into the in-memory lists, searchDrugs
 * queries the repository and posts a page of results, and saveHistory keeps a list
 * most-recent-first with at most five entries and writes it back. userId is read on every cache
 * access, so it has to be set before any of these run.
 */
package com.solvelin.bsmonitoring.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.drug.DrugLibEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionRepository;
import unnamed.CollectionUtils;
import unnamed.HttpCallback;
import com.google.gson.Gson;
import unnamed.LiveEvent;
import unnamed.UserCache;

public class DrugSearchViewModel extends BaseViewModel<ActionRepository> {
    public String userId;
    public LiveEvent<List<DrugLibEntity.RecordsDTO>> historyLive = new LiveEvent<>();
    public LiveEvent<List<DrugLibEntity.RecordsDTO>> resultsLive = new LiveEvent<>();

    public List<DrugLibEntity.RecordsDTO> selectedDrugs = new ArrayList<>();
    public List<DrugLibEntity.RecordsDTO> searchHistory = new ArrayList<>();

    public DrugSearchViewModel(Application application) {
        super(application);
    }

    @Override
    public ActionRepository createModel() {
        return new ActionRepository(this);
    }

    /**
     * Medication events map to the medication selection key; every other event type shares the
     * insulin key.
     */
    public final String getSelectionKey(int eventType) {
        String KEY;
        if (eventType == ActionRecordEnum.MEDICATIONS.getType()) {
            KEY = "drug_his_selection_med";
        } else {
            KEY = "drug_his_selection_insulin";
        }

        return KEY;
    }

    public final String getSearchKey(int eventType) {
        String KEY;
        if (eventType == ActionRecordEnum.MEDICATIONS.getType()) {
            KEY = "drug_his_search_med";
        } else {
            KEY = "drug_his_search_insulin";
        }

        return KEY;
    }

    /**
     * Appends decoded entries to selectedDrugs without clearing it and posts nothing; an empty
     * stored string leaves the list as it was.
     */
    public void loadSelections(int eventType) {
        String drugSelectionHistoryString = UserCache.forUser(userId).getString(getSelectionKey(eventType), "");
        if (CollectionUtils.isNotEmpty(drugSelectionHistoryString)) {
            List<DrugLibEntity.RecordsDTO> drugSelectionHistoryList = new Gson().fromJson(drugSelectionHistoryString, new TypeToken<List<DrugLibEntity.RecordsDTO>>() {}.getType());
            if (CollectionUtils.isNotEmpty(drugSelectionHistoryList)) {
                selectedDrugs.addAll(drugSelectionHistoryList);
            }
        }
    }

    public void searchDrugs(int current, String keyword, int eventType) {
        // Medication events search the PO library and all others the RI library, 100 records per
        // page starting at page current; failures and errors are ignored, so resultsLive fires
        // only on success with a non-null response.
        String fourLib = eventType == ActionRecordEnum.MEDICATIONS.getType() ? "PO" : "RI";

        model.searchDrugs(fourLib, current, 100, keyword, new HttpCallback<DrugLibEntity, Object>() {
            @Override
            public void onFailure(int status, String message, Object data) {

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(DrugLibEntity response, String msg) {
                if (response != null) {
                    List<DrugLibEntity.RecordsDTO> drugList = response.getRecords();
                    resultsLive.post(drugList);
                }
            }
        });
    }

    /**
     * Unlike loadSelections, this always posts searchHistory, even when nothing was stored.
     */
    public void loadHistory(int eventType) {
        String drugHistoryString = UserCache.forUser(userId).getString(getSearchKey(eventType), "");

        if (CollectionUtils.isNotEmpty(drugHistoryString)) {
            List<DrugLibEntity.RecordsDTO> drugHistoryList = new Gson().fromJson(drugHistoryString, new TypeToken<List<DrugLibEntity.RecordsDTO>>() {}.getType());
            if (CollectionUtils.isNotEmpty(drugHistoryList)) {
                searchHistory.addAll(drugHistoryList);
            }
        }

        historyLive.post(searchHistory);
    }

    /**
     * An id match anywhere in dataList moves that entry to the front instead of adding a copy.
     * Otherwise a list already holding five drops its last entry first, e.g. [A,B,C,D,E] plus F
     * becomes [F,A,B,C,D]. The list is then written under the search or selection key chosen by
     * isSearchHistory.
     */
    public void saveHistory(List<DrugLibEntity.RecordsDTO> dataList, DrugLibEntity.RecordsDTO drug, boolean isSearchHistory, int eventType) {
        boolean hasInHistory = false;

        if (CollectionUtils.isEmpty(dataList)) {
            dataList.add(drug);
        } else {
            for (DrugLibEntity.RecordsDTO item : dataList) {
                if (drug.getId().equals(item.getId())) {
                    //历史从已有此条数据，就将此条数据放到第一个
                    hasInHistory = true;
                    break;
                }
            }

            if (hasInHistory) {
                // save is false because the write at the end of this method stores the list for
                // both branches.
                moveToFront(dataList, drug, false, isSearchHistory, eventType);
            } else {
                //判断是否已经有5个数据，如果已满5个，就删除最后一条再添加
                if (dataList.size() >= 5) {
                    dataList.remove(dataList.size() - 1);
                }
                dataList.add(0, drug);
            }
        }

        UserCache.forUser(userId).putString(isSearchHistory ? getSearchKey(eventType) : getSelectionKey(eventType), new Gson().toJson(dataList));
    }


    /**
     * Removes only the first entry whose id equals drug's id, then inserts drug at index 0, so
     * [A,B,C] with B gives [B,A,C]; with no match the list grows by one at the front.
     */
    public void moveToFront(List<DrugLibEntity.RecordsDTO> dataList, DrugLibEntity.RecordsDTO drug, boolean save,
                            boolean isSearchHistory, int eventType) {
        Iterator<DrugLibEntity.RecordsDTO> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(drug.getId())) {
                iterator.remove();
                break;
            }
        }
        dataList.add(0, drug);

        if (save) {
            UserCache.forUser(userId).putString(isSearchHistory ? getSearchKey(eventType) : getSelectionKey(eventType), new Gson().toJson(dataList));
        }
    }
}
