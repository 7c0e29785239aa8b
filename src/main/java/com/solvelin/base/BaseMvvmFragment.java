/*
 * Fragment version of the data-binding base screen: it binds a layout to a ViewModel scoped to the
 * fragment and forwards the ViewModel's UI events to view callbacks. onAttach stores the host
 * activity, and onCreate calls onFragmentInit. onCreateView inflates the layout, runs initBinding
 * and observeEvents, then calls onBindingReady, and onViewCreated calls onViewReady. The binding
 * is unbound when the view is destroyed, while the ViewModel stays with the fragment.
 */
package com.solvelin.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.IBaseView;

public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseView {
    public V binding;
    public VM viewModel;
    public int bindingVariableId;
    public AppCompatActivity activity;
    public ViewModelProvider viewModelProvider;

    /**
     * 绑定ViewModel
     */
    private void initBinding() {
        bindingVariableId = getBindingVariableId();
        viewModel = createViewModel();
        if (viewModel == null) {
            // Argument 1 of the direct superclass's type arguments is taken as the ViewModel
            // class. If the superclass is not parameterized, BaseViewModel is used.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // The ViewModel is scoped to the fragment, so a view rebuilt after onDestroyView gets
            // back the same ViewModel instance.
            viewModel = obtainViewModel(this, modelClass);
        }
        binding.setVariable(bindingVariableId, viewModel);
        binding.setLifecycleOwner(this);//设置LifecycleOwner
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        viewModel.attachView(this);
    }

    /**
     * Observers are tied to the view lifecycle owner, so they are removed when the view is
     * destroyed, and a rebuilt view registers a fresh set.
     */
    public void observeEvents() {
        viewModel.getUiEvents().getTitleEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                showTitle(hint);
            }
        });
        viewModel.getUiEvents().getMessageEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                showMessage(hint);
            }
        });
        viewModel.getUiEvents().getErrorEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                showError(hint);
            }
        });
        viewModel.getUiEvents().getCodeEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer hint) {
                showCode(hint);
            }
        });
        viewModel.getUiEvents().getHintEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                showHint(hint);
            }
        });
        viewModel.getUiEvents().getDismissEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void hint) {
                dismissDialog();
            }
        });
        viewModel.getUiEvents().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void hint) {
                //Fragment中不处理此事件
            }
        });

        viewModel.getUiEvents().getBackEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void hint) {
                //Fragment中不处理此事件
            }
        });
    }

    /**
     * The host activity handles the response code, so a 401 on a tab logs out as on a screen.
     */
    @Override
    public void handleResponseCode(int code) {
        // Forwards only when the host implements IBaseView; otherwise the code is dropped. Before
        // onAttach, activity is null and instanceof is false, so nothing happens then either.
        if (activity instanceof IBaseView) {
            ((IBaseView) activity).handleResponseCode(code);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires an AppCompatActivity host; any other context throws ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onFragmentInit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initBinding();
        observeEvents();
        onBindingReady();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Unbinding detaches the binding from the destroyed view. The field keeps the old
            // instance until the next onCreateView replaces it.
            binding.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }

    public <T extends ViewModel> T obtainViewModel(Fragment fragment, Class<T> modelClass) {
        return new ViewModelProvider(fragment).get(modelClass);
    }

    public <T extends ViewModel> T obtainAppViewModel(Class<T> modelClass) {
        // Reads the activity field, so it can only be called after onAttach. The cast requires the
        // application to be a BaseApplication.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider((BaseApplication) activity.getApplicationContext());
        }
        return viewModelProvider.get(modelClass);
    }

    /**
     * ****************************************
     * Implement method
     * ****************************************
     */
    public abstract int getLayoutId();

    public void onBindingReady() {

    }

    public void onFragmentInit() {
    }

    public void onViewReady() {
    }

    public abstract int getBindingVariableId();

    //返回null时按泛型参数创建ViewModel
    public VM createViewModel() {
        return null;
    }

}
