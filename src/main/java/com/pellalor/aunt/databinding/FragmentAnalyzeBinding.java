/*
 * Abstract binding of the analyze page. It exposes two line charts and a progress bar as final
 * fields and holds three variables: the page, its view model and the application. A subclass
 * passes the views in through the constructor and implements the three setters. inflate returns
 * whichever binding the fragment_analyze layout maps to.
 */
package com.pellalor.aunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import com.github.mikephil.charting.charts.LineChart;
import com.pellalor.aunt.MyApplication;
import com.pellalor.aunt.module.analyze.AnalyzeFragment;
import com.pellalor.aunt.module.analyze.AnalyzeViewModel;

public abstract class FragmentAnalyzeBinding extends ViewDataBinding {
    public final LineChart bodyTemperatureLine;
    public final ProgressBar progressBar;
    public final LineChart weightLine;
    protected AnalyzeFragment mPage;
    protected AnalyzeViewModel mViewModel;
    /**
     * Each getter returns what its setter last stored, and null before the first set.
     */
    protected MyApplication mApp;

    /**
     * The view references are fixed here and never change. localFieldCount is the number of
     * observables a subclass may watch.
     */
    protected FragmentAnalyzeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LineChart bodyTemperatureLine, ProgressBar progressBar, LineChart weightLine) {
        super(bindingComponent, root, localFieldCount);
        this.bodyTemperatureLine = bodyTemperatureLine;
        this.progressBar = progressBar;
        this.weightLine = weightLine;
    }

    public AnalyzeFragment getPage() {
        return mPage;
    }

    public abstract void setPage(AnalyzeFragment page);

    public AnalyzeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AnalyzeViewModel viewModel);

    public MyApplication getApp() {
        return mApp;
    }

    public abstract void setApp(MyApplication app);

    /**
     * The binding type comes from the layout, so the result is this class only if fragment_analyze
     * maps to it.
     */
    public static FragmentAnalyzeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.pellalor.aunt.R.layout.fragment_analyze, root, attachToRoot);
    }
}
