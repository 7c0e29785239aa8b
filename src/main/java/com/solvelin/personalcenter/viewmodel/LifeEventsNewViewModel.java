/*
 * Pages through life-event records for a pull-to-refresh list. bindRefreshLayout attaches the
 * refresh and load-more listeners and loads page 1. Both listeners adjust the shared page counter
 * before calling loadPage, which posts each page's records to the records event.
 */
package com.solvelin.personalcenter.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.LifeEventEntity;

import java.util.List;

import unnamed.HttpCallback;
import unnamed.LiveEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PersonalCenterModel;

public class LifeEventsNewViewModel extends BaseViewModel<PersonalCenterModel> {
    /**
     * Each post carries the records of one page only; combining pages is left to the observer.
     */
    public LiveEvent<List<LifeEventEntity.RecordsDTO>> records = new LiveEvent<>();
    /**
     * One-based page number shared by both listeners. Refresh resets it to 1, load-more increments
     * it before the request, and a failed load-more decrements it again. For example, at page 2 a
     * load-more asks for page 3; if that fails, page returns to 2, so the next pull-up asks for
     * page 3 again.
     */
    public int page = 1;

    public LifeEventsNewViewModel(Application application) {
        super(application);
    }

    @Override
    public PersonalCenterModel createModel() {
        return new PersonalCenterModel(this);
    }

    /**
     * Requests the current page with a size of 200 and posts its records on success. Failure and
     * error close whichever refresh or load-more indicator is active, and a failed load-more
     * steps the page back so it is requested again.
     */
    public void loadPage(RefreshLayout refreshState) {
        model.getLifeEvents(page, 200, new HttpCallback<LifeEventEntity, Object>() {
            @Override
            public void onSuccess(LifeEventEntity result, String msg) {
                // Success leaves the page counter as it is, so the page just requested stays
                // counted.
                List<LifeEventEntity.RecordsDTO> list = result.getRecords();
                records.postValue(list);
            }

            @Override
            public void onFailure(int statusCode, String msg, Object data) {
                // A failed refresh leaves page at 1; only a failed load-more rolls the counter
                // back.
                if (refreshState.isRefreshing()) {
                    refreshState.finishRefresh();
                }
                if (refreshState.isLoading()) {
                    page--;
                    refreshState.finishLoadMore();
                }
            }

            @Override
            public void onError(String message) {
                if (refreshState.isRefreshing()) {
                    refreshState.finishRefresh();
                }
                if (refreshState.isLoading()) {
                    page--;
                    refreshState.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refresh) {
            page = 1;
            loadPage(refresh);
        }
    };
    public OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refresh) {
            page++;
            loadPage(refresh);
        }
    };


    /**
     * Lets the list's pull-down refresh page 1 and its pull-up load the next page, and starts the
     * first load (page 1).
     */
    public void bindRefreshLayout(RefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
        page = 1;
        loadPage(refreshLayout);
    }
}
