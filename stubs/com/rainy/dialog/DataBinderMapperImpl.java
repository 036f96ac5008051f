// Stand-in for the rainy dialog library's generated mapper: none of its layouts is in this app.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
