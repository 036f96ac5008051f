// Stand-in for the rainy ui_view library's generated mapper: none of its layouts is in this app.
package com.rainy.ui_view;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
