/*
 * Abstract binding of the records page. It exposes a native ad view and the calendar layout and
 * view as final fields set once by the subclass, and holds the page and the records view model as
 * variables. inflate returns the binding mapped to fragment_records.
 */
package com.pellalor.aunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.anythink.nativead.api.ATNativeAdView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pellalor.aunt.module.records.RecordsFragment;
import com.pellalor.aunt.module.records.RecordsViewModel;

public abstract class FragmentRecordsBinding extends ViewDataBinding {
    /**
     * These three views are final and set once through the constructor.
     */
    public final ATNativeAdView adView;
    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    protected RecordsFragment mPage;
    protected RecordsViewModel mViewModel;

    protected FragmentRecordsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ATNativeAdView adView, CalendarLayout calendarLayout, CalendarView calendarView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
    }

    public RecordsFragment getPage() {
        return mPage;
    }

    public abstract void setPage(RecordsFragment page);

    public RecordsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(RecordsViewModel viewModel);

    /**
     * The returned type depends on the layout mapping.
     */
    public static FragmentRecordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.pellalor.aunt.R.layout.fragment_records, root, attachToRoot);
    }
}
