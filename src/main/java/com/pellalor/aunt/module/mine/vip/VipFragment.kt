package com.pellalor.aunt.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.pellalor.aunt.R

/** The VIP page that the VIP check opens; there is no purchase in this build. */
class VipFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_vip, container, false).root
}
