// Stand-in for the ahzy TopOn library's generated mapper: none of its layouts is in this app.
package com.ahzy.topon;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
