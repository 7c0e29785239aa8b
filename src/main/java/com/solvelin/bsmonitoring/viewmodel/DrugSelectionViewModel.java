/*
 * Manages the per-user list of recently selected drugs for one event type, stored in UserCache as
 * Gson JSON, and fetches the drug library for picking. loadSelections fills selectedDrugs from the
 * cache and posts it, saveSelection and moveToFront reorder it most-recent-first with at most five
 * entries, and searchDrugs posts one page of library results with no keyword. userId is read for
 * every cache access.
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

public class DrugSelectionViewModel extends BaseViewModel<ActionRepository> {
    public String userId;
    public LiveEvent<List<DrugLibEntity.RecordsDTO>> selectedLive = new LiveEvent<>();
    public LiveEvent<List<DrugLibEntity.RecordsDTO>> resultsLive = new LiveEvent<>();

    public List<DrugLibEntity.RecordsDTO> selectedDrugs = new ArrayList<>();

    public DrugSelectionViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public ActionRepository createModel() {
        return new ActionRepository(this);
    }

    /**
     * Medication events use the medication key; every other type falls back to the insulin key, so
     * the two histories are stored apart.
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

    /**
     * PO is requested for medication events and RI otherwise, 100 per page with an empty keyword;
     * only a successful non-null response posts to resultsLive.
     */
    public void searchDrugs(int current, int eventType) {
        String fourLib = eventType == ActionRecordEnum.MEDICATIONS.getType() ? "PO" : "RI";

        model.searchDrugs(fourLib, current, 100, "", new HttpCallback<DrugLibEntity, Object>() {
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
     * Decoded entries are appended to selectedDrugs rather than replacing it, and the posted value
     * is the same list object that saveSelection and moveToFront later change in place.
     */
    public void loadSelections(int eventType) {
        String drugSelectionHistoryString = UserCache.forUser(userId).getString(getSelectionKey(eventType), "");

        if (CollectionUtils.isNotEmpty(drugSelectionHistoryString)) {
            List<DrugLibEntity.RecordsDTO> drugSelectionHistoryList = new Gson().fromJson(drugSelectionHistoryString, new TypeToken<List<DrugLibEntity.RecordsDTO>>() {}.getType());
            if (CollectionUtils.isNotEmpty(drugSelectionHistoryList)) {
                selectedDrugs.addAll(drugSelectionHistoryList);
            }
        }

        selectedLive.post(selectedDrugs);
    }

    /**
     * A drug already present by id is moved to the front; a new one is inserted at index 0 after
     * dropping the last entry when five are already held, e.g. [A,B,C,D,E] plus F gives
     * [F,A,B,C,D]. The result is written back under the event type's selection key on every call.
     */
    public void saveSelection(DrugLibEntity.RecordsDTO drug, int eventType) {
        boolean hasInHistory = false;

        if (CollectionUtils.isEmpty(selectedDrugs)) {
            selectedDrugs.add(drug);
        } else {
            for (DrugLibEntity.RecordsDTO item : selectedDrugs) {
                if (drug.getId().equals(item.getId())) {
                    //历史从已有此条数据，就将此条数据放到第一个
                    hasInHistory = true;
                    break;
                }
            }

            if (hasInHistory) {
                moveToFront(drug, false, eventType);
            } else {
                //判断是否已经有5个数据，如果已满5个，就删除最后一条再添加
                if (selectedDrugs.size() >= 5) {
                    selectedDrugs.remove(selectedDrugs.size() - 1);
                }
                selectedDrugs.add(0, drug);
            }
        }

        UserCache.forUser(userId).putString(getSelectionKey(eventType), new Gson().toJson(selectedDrugs));
    }

    /**
     * Removes the first id match, if any, and inserts drug at the front; save decides whether the
     * reordered list is persisted.
     */
    public void moveToFront(DrugLibEntity.RecordsDTO drug, boolean save, int eventType) {
        Iterator<DrugLibEntity.RecordsDTO> iterator = selectedDrugs.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(drug.getId())) {
                iterator.remove();
                break;
            }
        }
        selectedDrugs.add(0, drug);

        if (save) {
            UserCache.forUser(userId).putString(getSelectionKey(eventType), new Gson().toJson(selectedDrugs));
        }
    }
}
