package com.pellalor.aunt.data.bean

import org.litepal.crud.LitePalSupport

/** One love record of the day zeroTimestamp, made at time. */
class Love(
    var zeroTimestamp: Long = 0,
    var time: Long = 0
) : LitePalSupport()
