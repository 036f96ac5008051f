// Stand-in for the ahzy base library's generated mapper: none of its layouts is in this app.
package com.ahzy.base;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
