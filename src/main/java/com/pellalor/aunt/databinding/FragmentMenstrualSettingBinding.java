/*
 * Abstract binding of the menstrual setting page. It has no variables and exposes no views, so it
 * serves only to inflate the layout.
 */
package com.pellalor.aunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMenstrualSettingBinding extends ViewDataBinding {

    protected FragmentMenstrualSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The result's concrete type comes from the fragment_menstrual_setting mapping.
     */
    public static FragmentMenstrualSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.pellalor.aunt.R.layout.fragment_menstrual_setting, root, attachToRoot);
    }
}
