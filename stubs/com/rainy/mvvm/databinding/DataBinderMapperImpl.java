// Stand-in for the rainy mvvm library's generated mapper: none of its layouts is in this app.
package com.rainy.mvvm.databinding;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
