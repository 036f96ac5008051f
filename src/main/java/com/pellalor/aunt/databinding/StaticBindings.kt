/*
 * Binding classes for layouts that bind no variable. Each one hands its inflated root to
 * ViewDataBinding with a local field count of 0, so the binding has no observable fields to watch.
 * All but two extend ViewDataBinding directly and take a single root view: the menstrual setting
 * binding extends its layout's own binding class, and the mine item binding takes an array of root
 * views.
 */
package com.pellalor.aunt.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

// Bindings of the layouts that bind no variable: their views are used as they are.

class BaseFragmentListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

/**
 * The component argument may be null and is passed on unchanged.
 */
class BaseItemRecyclerBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class DialogBaseLayoutBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class DialogLoveLayoutBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class EmptyListLayoutBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class FragmentHomePageBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

/**
 * Extending the layout's own binding class lets this instance be used where
 * FragmentMenstrualSettingBinding is expected, which is the binding type MenstrualSettingFragment
 * declares.
 */
class FragmentMenstrualSettingBindingImpl(component: DataBindingComponent?, root: View) :
    FragmentMenstrualSettingBinding(component, root, 0)

class FragmentMineBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class FragmentTabHomeBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class FragmentTestTabBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class FragmentVipBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class ItemDialogBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class ItemDialogAnalyzeBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class ItemDialogLoveBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class ItemGoodBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class ItemLoveBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class ItemSymptomBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class ItemSymptomListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class ItemTestBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

class LoveFragmentListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)

/**
 * The layout has several top-level views; only the first in the array becomes the binding's root,
 * and the others are not kept here.
 */
class MineItemBindingImpl(component: DataBindingComponent?, roots: Array<View>) : ViewDataBinding(component, roots[0], 0)

class TestFragmentListBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0)
