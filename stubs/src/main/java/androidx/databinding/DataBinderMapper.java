/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper, which no registry
 * serves: the base of each module's generated DataBinderMapperImpl, mapping a layout (by id or by
 * its root tag "layout/<name>_0") to the binding class made for it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout inflated as one root view, or null if this mapper has no such layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout whose root is a merge, inflated as several views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0 if this mapper has no such layout. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules whose layouts this one's bindings can reach. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
