// Stand-in for the data binding adapters library's generated mapper: none of its layouts is in this app.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
