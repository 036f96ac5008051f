/*
 * Shows the menstrual setting layout through the base page, with Koin supplying the view model
 * lazily; it adds no behaviour of its own.
 */
package com.pellalor.aunt.module.mine.menstrual_setting

import com.pellalor.aunt.databinding.FragmentMenstrualSettingBinding
import com.pellalor.aunt.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenstrualSettingFragment : MYBaseFragment<FragmentMenstrualSettingBinding, MenstrualSettingViewModel>() {

    private val mViewModel: MenstrualSettingViewModel by viewModel()

    override fun getViewModel(): MenstrualSettingViewModel = mViewModel
}
