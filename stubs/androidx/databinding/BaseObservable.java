// Stand-in for the data binding runtime's BaseObservable: keeps the property callbacks.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers only notifyChange, reporting id 0; the library's BaseObservable also has
 * notifyPropertyChanged(int fieldId).
 */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    public void notifyChange() {
        if (mCallbacks != null) {
            for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onPropertyChanged(this, 0);
            }
        }
    }
}
