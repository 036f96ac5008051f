// Stand-in for the ahzy QQ login library's generated mapper: none of its layouts is in this app.
package com.ahzy.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
