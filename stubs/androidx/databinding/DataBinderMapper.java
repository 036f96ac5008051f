// Stand-in for the data binding runtime's DataBinderMapper, the base of each generated mapper;
// by default a mapper knows no layout.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public class DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
