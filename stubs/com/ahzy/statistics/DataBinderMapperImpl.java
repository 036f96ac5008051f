// Stand-in for the ahzy statistics library's generated mapper: none of its layouts is in this app.
package com.ahzy.statistics;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
