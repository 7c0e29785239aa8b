package com.solvelin.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.BindingUtils;
import unnamed.IBaseView;
import unnamed.LifecycleFragment;
import unnamed.LiveDataObserver;
import unnamed.ViewModelBase;

/**
 * Base fragment that inflates a data-binding layout in onCreateView and binds a ViewModel scoped
 * to this fragment. The ViewModel's UI events are routed to the IBaseView callbacks.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends LifecycleFragment implements IBaseView {
    public V binding;
    public VM viewModel;
    public int bindingVariableId;
    /**
     * Set in onAttach. It is null before attach, so obtainAppViewModel cannot run earlier.
     */
    public AppCompatActivity activity;
    public ViewModelProvider viewModelProvider;

    /**
     * 绑定ViewModel
     */
    private void initBinding() {
        // Needs binding already inflated, so it is called only from onCreateView.
        bindingVariableId = getBindingVariableId();
        viewModel = createViewModel();
        if (viewModel == null) {
            // Type argument 1 is VM only when the direct superclass is BaseMvvmFragment<V, VM>.
            // Otherwise BaseViewModel is used.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // Scoped to this fragment, so each fragment instance gets its own ViewModel.
            viewModel = obtainViewModel(this, modelClass);
        }
        binding.setVariable(bindingVariableId, viewModel);
        binding.setLifecycleOwner(this);//设置LifecycleOwner
        //让ViewModel拥有View的生命周期感应
        getLifecycle().a(viewModel);
        viewModel.attachView(this);
    }

    public void observeEvents() {
        // Finish and back are observed but ignored here. They are left to the host activity.
        viewModel.getUiEvents().getTitleEvent().observe(this, new LiveDataObserver<String>() {
            @Override
            public void onChanged(String hint) {
                showTitle(hint);
            }
        });
        viewModel.getUiEvents().getMessageEvent().observe(this, new LiveDataObserver<String>() {
            @Override
            public void onChanged(String hint) {
                showMessage(hint);
            }
        });
        viewModel.getUiEvents().getErrorEvent().observe(this, new LiveDataObserver<String>() {
            @Override
            public void onChanged(String hint) {
                showError(hint);
            }
        });
        viewModel.getUiEvents().getCodeEvent().observe(this, new LiveDataObserver<Integer>() {
            @Override
            public void onChanged(Integer hint) {
                showCode(hint);
            }
        });
        viewModel.getUiEvents().getHintEvent().observe(this, new LiveDataObserver<String>() {
            @Override
            public void onChanged(String hint) {
                showHint(hint);
            }
        });
        viewModel.getUiEvents().getDismissEvent().observe(this, new LiveDataObserver<Void>() {
            @Override
            public void onChanged(Void hint) {
                dismissDialog();
            }
        });
        viewModel.getUiEvents().getFinishEvent().observe(this, new LiveDataObserver<Void>() {
            @Override
            public void onChanged(Void hint) {
                //Fragment中不处理此事件
            }
        });

        viewModel.getUiEvents().getBackEvent().observe(this, new LiveDataObserver<Void>() {
            @Override
            public void onChanged(Void hint) {
                //Fragment中不处理此事件
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise this cast throws.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so binding and viewModel are still null here.
        onFragmentInit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view. Passing
        // true would attach it twice.
        binding = BindingUtils.inflate(inflater, getLayoutId(), container, false);
        initBinding();
        // Observers need the viewModel set by initBinding. onBindingReady then runs with both in
        // place.
        observeEvents();
        onBindingReady();
        return binding.s();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed and recreated while the fragment lives on, so the binding is
        // released here and not in onDestroy.
        if (binding != null) {
            binding.P();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding and viewModel are ready.
        onViewReady();
    }

    public <T extends ViewModelBase> T obtainViewModel(Fragment fragment, Class<T> modelClass) {
        return ViewModelProviders.of(fragment).get(modelClass);
    }

    public <T extends ViewModelBase> T obtainAppViewModel(Class<T> modelClass) {
        if (viewModelProvider == null) {
            // Shared across screens through the application. The application context must be a
            // BaseApplication.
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
