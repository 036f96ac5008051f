/*
 * Each binding holds the views of one dialog layout, looked up once when the binding is built, and
 * observes nothing since localFieldCount is 0. Layouts of the same shape share a base.
 * ListDialogViews serves the list, select-data and symptom dialogs, DateDialogViews serves the
 * time and year-month dialogs, and the rest declare their own fields. Each Impl class is the
 * concrete type of its abstract binding and adds nothing.
 */
package com.pellalor.aunt.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.pellalor.aunt.R

// Bindings of the dialog layouts: they bind no variable and give the dialogs their views by id.

/** A title, a list and the close and confirm buttons. */
abstract class ListDialogViews(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Every field is read from the layout at construction, so the layout must contain each of
     * these ids with a view of the declared type.
     */
    val title: TextView = root.findViewById(R.id.title)
    /**
     * SingleSelectBinder and MultiSelectDialogConfigurer set this list's layout manager and
     * adapter themselves.
     */
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val dialogClose: TextView = root.findViewById(R.id.dialog_close)
    /**
     * The confirm button, which both shown list dialogs wire to their own confirm listener.
     */
    val dialogNotarize: TextView = root.findViewById(R.id.dialog_notarize)
}

/** A date picker and the close and confirm buttons. */
abstract class DateDialogViews(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Both date dialogs find their wheel under this one id, so both layouts must contain it.
     */
    val datePickerActions: DateWheelLayout = root.findViewById(R.id.date_picker_actions)
    val dialogClose: TextView = root.findViewById(R.id.dialog_close)
    val dialogNotarize: TextView = root.findViewById(R.id.dialog_notarize)
}

/**
 * Close plus two text views named ad and vip. The binding only exposes them, and wiring their
 * clicks is left to whoever shows the dialog.
 */
abstract class DialogAdVipLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val dialogClose: TextView = root.findViewById(R.id.dialog_close)
    val dialogAd: TextView = root.findViewById(R.id.dialog_ad)
    val dialogVip: TextView = root.findViewById(R.id.dialog_vip)
}

class DialogAdVipLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogAdVipLayoutBinding(component, root)

/**
 * Input dialog with a title, a conformTo text, an editable content field, close and confirm. It
 * differs from DialogEtLayoutBinding only by conformTo.
 */
abstract class DialogEt2LayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val title: TextView = root.findViewById(R.id.title)
    val conformTo: TextView = root.findViewById(R.id.conform_to)
    val content: EditText = root.findViewById(R.id.content)
    val dialogClose: TextView = root.findViewById(R.id.dialog_close)
    val dialogNotarize: TextView = root.findViewById(R.id.dialog_notarize)
}

class DialogEt2LayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogEt2LayoutBinding(component, root)

/**
 * Input dialog with a title, an editable content field, close and confirm.
 */
abstract class DialogEtLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val title: TextView = root.findViewById(R.id.title)
    val content: EditText = root.findViewById(R.id.content)
    val dialogClose: TextView = root.findViewById(R.id.dialog_close)
    val dialogNotarize: TextView = root.findViewById(R.id.dialog_notarize)
}

class DialogEtLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogEtLayoutBinding(component, root)

/**
 * Hint dialog: a content text without a title, plus close and confirm.
 */
abstract class DialogHintLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val content: TextView = root.findViewById(R.id.content)
    val dialogClose: TextView = root.findViewById(R.id.dialog_close)
    val dialogNotarize: TextView = root.findViewById(R.id.dialog_notarize)
}

class DialogHintLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogHintLayoutBinding(component, root)

/**
 * MultiSelectDialogConfigurer fills this one as a three-column multi-select sheet.
 */
abstract class DialogListLayoutBinding(component: DataBindingComponent?, root: View) : ListDialogViews(component, root)

class DialogListLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogListLayoutBinding(component, root)

/**
 * SingleSelectBinder fills this one as a four-column single-choice list.
 */
abstract class DialogSelectDataLayoutBinding(component: DataBindingComponent?, root: View) : ListDialogViews(component, root)

class DialogSelectDataLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogSelectDataLayoutBinding(component, root)

/**
 * Date dialog that reuses the shared wheel, close and confirm fields.
 */
abstract class DialogSelectTimeLayoutBinding(component: DataBindingComponent?, root: View) : DateDialogViews(component, root)

class DialogSelectTimeLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogSelectTimeLayoutBinding(component, root)

/**
 * Year-and-month dialog with the same fields as the time dialog.
 */
abstract class DialogSelectYearAndMonthLayoutBinding(component: DataBindingComponent?, root: View) : DateDialogViews(component, root)

class DialogSelectYearAndMonthLayoutBindingImpl(component: DataBindingComponent?, root: View) :
    DialogSelectYearAndMonthLayoutBinding(component, root)

abstract class DialogSymptomLayoutBinding(component: DataBindingComponent?, root: View) : ListDialogViews(component, root)

class DialogSymptomLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogSymptomLayoutBinding(component, root)

/**
 * A list with close and confirm but, unlike ListDialogViews, no title view.
 */
abstract class DialogTotalMenstrualVolumeLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val dialogClose: TextView = root.findViewById(R.id.dialog_close)
    val dialogNotarize: TextView = root.findViewById(R.id.dialog_notarize)
}

class DialogTotalMenstrualVolumeLayoutBindingImpl(component: DataBindingComponent?, root: View) :
    DialogTotalMenstrualVolumeLayoutBinding(component, root)
