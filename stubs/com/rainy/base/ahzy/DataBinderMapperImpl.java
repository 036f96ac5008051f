// Stand-in for the rainy base library's generated mapper: none of its layouts is in this app.
package com.rainy.base.ahzy;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
