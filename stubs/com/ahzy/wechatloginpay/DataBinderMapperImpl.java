// Stand-in for the ahzy WeChat login/pay library's generated mapper: none of its layouts is in this app.
package com.ahzy.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
