// Stand-in for the ahzy common library's generated mapper: none of its layouts is in this app.
package com.ahzy.common;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
