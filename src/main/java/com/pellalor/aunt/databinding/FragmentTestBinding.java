/*
 * Abstract binding of the test page, holding the page and the test view model.
 * FragmentTestBindingImpl reads the shown text from the view model. inflate returns the binding
 * mapped to fragment_test.
 */
package com.pellalor.aunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellalor.aunt.module.test_tab.test_list.test.TestFragment;
import com.pellalor.aunt.module.test_tab.test_list.test.TestViewModel;

public abstract class FragmentTestBinding extends ViewDataBinding {
    protected TestFragment mPage;
    protected TestViewModel mViewModel;

    protected FragmentTestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public TestFragment getPage() {
        return mPage;
    }

    public abstract void setPage(TestFragment page);

    public TestViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TestViewModel viewModel);

    /**
     * The returned type depends on the layout mapping.
     */
    public static FragmentTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.pellalor.aunt.R.layout.fragment_test, root, attachToRoot);
    }
}
