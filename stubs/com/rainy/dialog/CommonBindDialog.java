// Stand-in for the rainy dialog library's CommonBindDialog: a DialogFragment that inflates
// layoutId through data binding, hands the binding and its Dialog to the action, and sizes and
// places its window by widthScale and gravity.
package com.rainy.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CommonBindDialog extends DialogFragment {
    private int layoutId;
    private float widthScale = 1f;
    private int gravity = Gravity.CENTER;
    private boolean canceledOnTouchOutside = true;
    private Function2<?, ?, Unit> action;
    private ViewDataBinding binding;

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /** Window width as a share of the screen width. */
    public float getWidthScale() {
        return widthScale;
    }

    public void setWidthScale(float widthScale) {
        this.widthScale = widthScale;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    /** Called with the layout's binding and the Dialog once the view exists. */
    public Function2<?, ?, Unit> getAction() {
        return action;
    }

    public void setAction(Function2<?, ?, Unit> action) {
        this.action = action;
    }

    public void action(Function2<?, ?, Unit> action) {
        this.action = action;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (action != null) {
            ((Function2<Object, Object, Unit>) action).invoke(binding, requireDialog());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = requireDialog();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * widthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "CommonBindDialog");
    }

    public void showInFragment(Fragment fragment) {
        show(fragment.getChildFragmentManager(), "CommonBindDialog");
    }
}
