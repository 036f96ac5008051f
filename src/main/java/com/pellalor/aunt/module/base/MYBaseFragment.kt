package com.pellalor.aunt.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.rainy.ui_view.TitleBar
import java.lang.reflect.ParameterizedType

/**
 * A page bound to the layout of B (through B's static inflate) with the view model VM. Back goes
 * to onBackClick first; when that returns false the host handles it.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {
    private var binding: B? = null

    abstract fun getViewModel(): VM

    /** getViewModel() for the callers that write .viewModel. */
    val viewModel: VM
        @JvmName("viewModelProperty") get() = getViewModel()

    fun getBinding(): B = binding!!

    /** The title bar of the page; no layout of this app holds one. */
    val topBar: TitleBar? = null

    open val isHideMine: Boolean = true

    open fun isAutoResume(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var type = javaClass.genericSuperclass
        while ((type as? ParameterizedType)?.rawType != MYBaseFragment::class.java) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        val bindingClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as B
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackClick()) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
        onViewReady(view, savedInstanceState)
    }

    open fun onViewReady(view: View, savedInstanceState: Bundle?) {}

    open fun onBackClick(): Boolean = false
}
