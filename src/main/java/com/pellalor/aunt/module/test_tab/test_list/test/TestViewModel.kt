/*
 * Holds the Test object read from the page arguments under the key "test"; it is null when there
 * are no arguments or that key is absent.
 */
package com.pellalor.aunt.module.test_tab.test_list.test

import android.app.Application
import android.os.Bundle
import api.MyApi
import com.pellalor.aunt.data.bean.Test
import com.pellalor.aunt.module.base.MYBaseViewModel

class TestViewModel(app: Application, private val myApi: MyApi, bundle: Bundle?) : MYBaseViewModel(app) {

    val test = bundle?.getParcelable<Test>("test")
}
