/*
 * Abstract binding of the setup page, holding the page and its view model as variables.
 * FragmentInceptionBindingImpl stores them, reads the texts from the view model and uses the page
 * to open the dialogs. inflate returns the binding mapped to fragment_inception.
 */
package com.pellalor.aunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellalor.aunt.module.splash.inception.InceptionFragment;
import com.pellalor.aunt.module.splash.inception.InceptionViewModel;

public abstract class FragmentInceptionBinding extends ViewDataBinding {
    protected InceptionFragment mPage;
    protected InceptionViewModel mViewModel;

    /**
     * No views are exposed here; the subclass finds its own views.
     */
    protected FragmentInceptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public InceptionFragment getPage() {
        return mPage;
    }

    public abstract void setPage(InceptionFragment page);

    public InceptionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(InceptionViewModel viewModel);

    /**
     * The returned type depends on the layout mapping.
     */
    public static FragmentInceptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.pellalor.aunt.R.layout.fragment_inception, root, attachToRoot);
    }
}
