/*
 * Base screen that wires a data-binding layout to a ViewModel and turns the ViewModel's UI events
 * into view callbacks. onCreate runs preInit, then setupBinding, then observeEvents, then init and
 * afterInit. setupBinding inflates the layout and takes the ViewModel from createViewModel, or
 * else from the second generic argument. The binding and viewModel fields are set only once
 * setupBinding has run, so subclass code should use them from init onward.
 */
package com.solvelin.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.IBaseView;

public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView {
    public V binding;
    public VM viewModel;
    public int bindingVariableId;
    public ViewModelProvider viewModelProvider;

    public <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        // The provider uses this activity's ViewModelStore, so repeated calls with one class
        // return the same instance, which also survives configuration changes.
        return defaultViewModelProvider().get(modelClass);
    }

    public <T extends ViewModel> T obtainAppViewModel(Class<T> modelClass) {
        // The provider is built once, on first use. The cast requires the application to be a
        // BaseApplication and throws ClassCastException otherwise. The ViewModels it returns live
        // in the application's store, so every screen that asks for the same class gets the same
        // instance.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider((BaseApplication) getApplicationContext());
        }
        return viewModelProvider.get(modelClass);
    }

    public final ViewModelProvider defaultViewModelProvider() {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory);
    }

    /**
     * 为DataBinding绑定ViewModel
     */
    public final void setupBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        bindingVariableId = getBindingVariableId();
        viewModel = createViewModel();
        if (viewModel == null) {
            // getGenericSuperclass gives the direct superclass's type. For a subclass declared as
            // extends BaseMvvmActivity<XBinding, XViewModel>, argument 1 is XViewModel. A subclass
            // whose direct superclass is not parameterized gets a plain BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            viewModel = (VM) obtainViewModel(modelClass);
        }
        binding.setVariable(bindingVariableId, viewModel);
        binding.setLifecycleOwner(this);//设置LifecycleOwner
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        // attachView keeps only a weak reference, so the ViewModel does not keep the activity
        // reachable after it is destroyed.
        viewModel.attachView(this);
    }

    /**
     * Dereferences viewModel, so it must run after setupBinding. Each observer is tied to this
     * activity and is removed when the activity is destroyed. The Void events carry no value and
     * only trigger dismissDialog, finish or onBackPressed.
     */
    public void observeEvents() {
        viewModel.getUiEvents().getTitleEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                showTitle(hint);
            }
        });
        viewModel.getUiEvents().getMessageEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                showMessage(hint);
            }
        });
        viewModel.getUiEvents().getErrorEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                showError(hint);
            }
        });
        viewModel.getUiEvents().getHintEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                showHint(hint);
            }
        });
        viewModel.getUiEvents().getDismissEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void hint) {
                dismissDialog();
            }
        });
        viewModel.getUiEvents().getCodeEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer hint) {
                showCode(hint);
            }
        });
        viewModel.getUiEvents().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void hint) {
                finish();
            }
        });

        viewModel.getUiEvents().getBackEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void hint) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preInit();
        setupBinding();
        observeEvents();
        init();
        afterInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * ****************************************
     * Implement method
     * ****************************************
     */
    public abstract int getLayoutId();

    public void preInit() {
    }

    public abstract int getBindingVariableId();

    //返回null时按泛型参数创建ViewModel
    public VM createViewModel() {
        return null;
    }

    public void init() {

    }

    public void afterInit() {

    }
}
