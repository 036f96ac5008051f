/*
 * Abstract binding of a record row. It stores a title, a unit text, an icon resource id and a
 * LiveData of the shown value. ItemRecordsBindingImpl implements the setters and observes the
 * LiveData.
 */
package com.pellalor.aunt.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class ItemRecordsBinding extends ViewDataBinding {
    protected String mTitle;
    protected String mConformTo;
    protected int mImgRs;
    /**
     * Despite its name, this is the row's value as a LiveData of String, not an Android Context.
     */
    protected MutableLiveData<String> mContext;

    protected ItemRecordsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String title);

    public String getConformTo() {
        return mConformTo;
    }

    public abstract void setConformTo(String conformTo);

    public int getImgRs() {
        return mImgRs;
    }

    public abstract void setImgRs(int imgRs);

    public MutableLiveData<String> getContext() {
        return mContext;
    }

    public abstract void setContext(MutableLiveData<String> context);
}
