/*
 * Holds the birthday both as display text and as millis; both start unset and are set separately.
 */
package com.pellalor.aunt.module.mine.menstrual_setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pellalor.aunt.module.base.MYBaseViewModel

class MenstrualSettingViewModel(app: Application) : MYBaseViewModel(app) {
    val birthday = MutableLiveData<String>()
    val birthdayMillis = MutableLiveData<Long>()
}
