package com.pellalor.aunt

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import api.MyApi
import com.pellalor.aunt.module.analyze.AnalyzeViewModel
import com.pellalor.aunt.module.mine.menstrual_setting.MenstrualSettingViewModel
import com.pellalor.aunt.module.records.RecordsViewModel
import com.pellalor.aunt.module.splash.inception.InceptionViewModel
import com.pellalor.aunt.module.test_tab.test_list.test.TestViewModel
import global.AppContext
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.litepal.LitePal

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.context = this
        LitePal.initialize(this)
        // The values the setup page saved, or its defaults before the first setup.
        val data = getSharedPreferences("app_data", MODE_PRIVATE)
        menstrualTimestamp.value = data.getLong("menstrual_timestamp", 0)
        menstrualDay.value = data.getInt("menstrual_day", 5)
        menstrualPeriod.value = data.getInt("menstrual_period", 28)
        menstrualStatus.value = data.getBoolean("menstrual_status", false)
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        /** Zero timestamp of the first day of the last period; 0 until the setup page is saved. */
        val menstrualTimestamp = MutableLiveData<Long>()

        /** Period length in days. */
        val menstrualDay = MutableLiveData<Int>()

        /** Cycle length in days. */
        val menstrualPeriod = MutableLiveData<Int>()

        /** Whether today is within the period, as the setup page saved it. */
        val menstrualStatus = MutableLiveData<Boolean>()

        val ovulationStatus = MutableLiveData<Int>()

        private val appModule = module {
            single { MyApi() }
            viewModel { InceptionViewModel(androidApplication()) }
            viewModel { (bundle: Bundle?) -> TestViewModel(androidApplication(), get(), bundle) }
            viewModel { RecordsViewModel(androidApplication()) }
            viewModel { AnalyzeViewModel(androidApplication()) }
            viewModel { MenstrualSettingViewModel(androidApplication()) }
        }
    }
}
