// Stand-in for the data binding runtime's ViewDataBinding (not served on Maven Central),
// written from the generated bindings of this app: maps tagged views, includes and ids, observes
// LiveData and Observable fields and rebinds on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private final View mRoot;
    private final Object[] mRegistered;
    private final Object[] mListeners;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPending;
    private final Runnable mRebind = () -> {
        mPending = false;
        executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistered = new Object[localFieldCount];
        mListeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected void executeBindings() {
    }

    /**
     * The library declares executeBindings, hasPendingBindings, invalidateAll, setVariable and
     * onFieldChange abstract; here they have fixed defaults, so a binding that does not override
     * hasPendingBindings has executePendingBindings skip executeBindings.
     */
    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * This stub always posts to the main looper; the library waits while the lifecycle owner is
     * below STARTED and, for a contained binding, rebinds through the containing one.
     */
    protected void requestRebind() {
        if (!mPending) {
            mPending = true;
            new Handler(Looper.getMainLooper()).post(mRebind);
        }
    }

    /**
     * Empty here; the library's ViewDataBinding extends BaseObservable and this notifies its
     * property callbacks.
     */
    protected void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mRegistered.length; i++) {
            if (mRegistered[i] instanceof LiveData) {
                Object data = mRegistered[i];
                mRegistered[i] = null;
                updateLiveDataRegistration(i, (LiveData<?>) data);
            }
        }
    }

    /** Observes the LiveData under a local field id while a lifecycle owner is set. */
    @SuppressWarnings("unchecked")
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (mRegistered[localFieldId] == observable) {
            return false;
        }
        if (mRegistered[localFieldId] instanceof LiveData) {
            ((LiveData<Object>) mRegistered[localFieldId]).removeObserver((Observer<Object>) mListeners[localFieldId]);
        }
        mRegistered[localFieldId] = observable;
        if (observable != null && mLifecycleOwner != null) {
            Observer<Object> observer = value -> onChanged(localFieldId, observable, 0);
            mListeners[localFieldId] = observer;
            ((LiveData<Object>) observable).observe(mLifecycleOwner, observer);
        }
        return true;
    }

    /** Listens to an Observable (such as ObservableBoolean) under a local field id. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (mRegistered[localFieldId] == observable) {
            return false;
        }
        if (mRegistered[localFieldId] instanceof Observable) {
            ((Observable) mRegistered[localFieldId]).removeOnPropertyChangedCallback(
                    (Observable.OnPropertyChangedCallback) mListeners[localFieldId]);
        }
        mRegistered[localFieldId] = observable;
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    onChanged(localFieldId, sender, propertyId);
                }
            };
            mListeners[localFieldId] = callback;
            observable.addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    private void onChanged(int localFieldId, Object observable, int fieldId) {
        if (onFieldChange(localFieldId, observable, fieldId)) {
            requestRebind();
        }
    }

    /** Each contained binding schedules its own rebinds, so nothing is kept here. */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    protected void setRootTag(View view) {
        // Sets the plain view tag, replacing any tag the layout gave; the library keeps the
        // binding under its own tag key.
        view.setTag(this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    protected static void executeBindingsOn(ViewDataBinding binding) {
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(component, new View[]{root}, numBindings, includes, viewsWithIds);
    }

    /**
     * Walks the views: a "layout/..." root tag or a "binding_N" tag puts the view at N (roots at
     * 0), an id listed in viewsWithIds at its index, and each included layout under a tagged
     * parent becomes the binding of that include.
     */
    public static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(component, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag() instanceof ViewDataBinding) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        // A root "layout/..._N" tag always lands at 0 here; the library takes N from after the
        // last underscore.
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int included = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            // Includes are matched to children in order here; the library matches each child's tag
            // against the include's layout name.
            if (index >= 0 && includes != null && includes.layouts[index] != null
                    && childTag instanceof String && ((String) childTag).startsWith("layout/")
                    && included < includes.layouts[index].length) {
                int slot = includes.indexes[index][included];
                int layoutId = includes.layoutIds[index][included++];
                bindings[slot] = DataBindingUtil.bind(component, child, layoutId);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The included layouts under each tagged view of a layout. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
