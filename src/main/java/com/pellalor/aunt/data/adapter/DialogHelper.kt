/*
 * Works out which day of a repeating cycle a date falls on, and which of four numbered phases
 * today is in. It uses the start timestamp, period length and day count read from MyApplication.
 * It also opens the app's full-width bottom dialogs through BindDialogShower. The calculation runs
 * cycleStatus → currentDay → todayMillis → dayOfCycle → daysBetween, and every step unwraps the
 * MyApplication values with !!, so all three must be set first or a NullPointerException is
 * thrown. Dialog results reach the caller only through the callbacks.
 */
package com.pellalor.aunt.data.adapter

import android.app.Dialog
import android.text.InputType
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.module.InputConfirmListener
import com.pellalor.aunt.MyApplication
import com.pellalor.aunt.R
import com.pellalor.aunt.databinding.DialogEt2LayoutBinding
import com.pellalor.aunt.databinding.DialogEtLayoutBinding
import com.pellalor.aunt.util.DateFormatUtil
import com.rainy.dialog.BindDialogShower
import java.util.Date
import java.util.concurrent.TimeUnit

object DialogHelper {

// 获取当前的经期状态
fun cycleStatus(): Int {
    // currentDay() is recomputed for each branch. With a period of 28 and a day count of 5, days
    // 1–5 give 1, days 6–13 give 2, day 14 gives 3 and days 15–28 give 4.
    return if (currentDay() <= MyApplication.menstrualDay.value!!) {
        // 经期内
        1
    } else if (currentDay() > MyApplication.menstrualDay.value!! && currentDay() < MyApplication.menstrualPeriod.value!! - 14) {
        // 安全期
        2
    } else if (currentDay() == MyApplication.menstrualPeriod.value!! - 14) {
        // 易孕期
        3
    } else {
        // 排卵期
        4
    }
}

// 计算当前是第几天(指生理期之间的关系)
fun dayOfCycle(dateTime: Long?): Int {
    // The result is a 1-based day in 1..period. Before the start, the day count is wrapped
    // backwards: with period 28 and a date 3 days earlier, (28 - 3 % 28) % 28 + 1 = 26, and
    // exactly 28 days earlier gives 1. A null date throws, and a period of zero throws
    // ArithmeticException.
    return if (dateTime!! < MyApplication.menstrualTimestamp.value!!) {
        (MyApplication.menstrualPeriod.value!! - daysBetween(
            dateTime,
            MyApplication.menstrualTimestamp.value!!
        ).toInt() % MyApplication.menstrualPeriod.value!!) % MyApplication.menstrualPeriod.value!! + 1
    } else {
        // On or after the start, 0 days later is day 1, and 30 days later with period 28 is 30 %
        // 28 + 1 = 3.
        daysBetween(
            dateTime,
            MyApplication.menstrualTimestamp.value!!
        ).toInt() % MyApplication.menstrualPeriod.value!! + 1
    }
}

// 拿到时间差(指生理期之间的时间差)
fun daysBetween(date1: Long, date2: Long): Long {
    // Argument order does not matter, and toDays truncates, so 36 hours counts as 1 day.
    return TimeUnit.MILLISECONDS.toDays(Math.abs(date2 - date1))
}

// 获取今天是第几天
fun currentDay(): Int {
    // Feeding today's timestamp through dayOfCycle keeps the result in 1..period.
    return dayOfCycle(todayMillis())
}

// 获取今天时间戳毫秒形式
fun todayMillis() = DateFormatUtil.toZeroTimestamp(
    DateFormatUtil.getYear(Date().time),
    DateFormatUtil.getMonth(Date().time),
    DateFormatUtil.getDay(Date().time)
)

// 确认弹窗
fun showConfirmDialog(
    fragmentActivity: FragmentActivity,
    title: String,
    conformTo: String,
    onClickNotarize: (String) -> Unit
) {
    BindDialogShower.bindDialog {
        layoutId = R.layout.dialog_et_2_layout
        widthScale = 1f
        gravity = Gravity.BOTTOM
        action { binding: DialogEt2LayoutBinding, it: Dialog ->
            binding.title.text = title
            binding.conformTo.text = conformTo
            // 关闭按钮点击事件
            binding.dialogClose.setOnClickListener(DialogDismissClickListener(it, 0))
            // 确认按钮点击事件
            binding.dialogNotarize.setOnClickListener(
                InputConfirmListener(
                    binding,
                    onClickNotarize,
                    it,
                    fragmentActivity,
                    1
                )
            )
        }
    }.show(fragmentActivity)
}


// 输入(数字)弹窗
fun showNumberInputDialog(
    fragmentActivity: FragmentActivity,
    title: String,
    onClickNotarize: (String) -> Unit
) {
    BindDialogShower.bindDialog {
        layoutId = R.layout.dialog_et_layout
        widthScale = 1f
        gravity = Gravity.BOTTOM
        action { binding: DialogEtLayoutBinding, it: Dialog ->
            binding.title.text = title
            // The keyboard is digits-only, and NotarizeClickListener forwards only non-empty text;
            // otherwise it keeps the dialog open and shows a toast.
            binding.content.inputType = InputType.TYPE_CLASS_NUMBER
            // 关闭按钮点击事件
            binding.dialogClose.setOnClickListener(DialogDismissClickListener(it, 1))
            // 确认按钮点击事件
            binding.dialogNotarize.setOnClickListener(
                NotarizeClickListener(
                    binding,
                    onClickNotarize,
                    it,
                    fragmentActivity
                )
            )
        }
    }.show(fragmentActivity)
}

// 多选弹窗
fun showMultiSelectDialog(
    fragmentActivity: FragmentActivity,
    title: String,
    list: java.util.ArrayList<String>,
    onClickNotarize: (String) -> Unit
) {
    // Configuration comes from a MultiSelectDialogConfigurer instance rather than an inline block.
    BindDialogShower.bindDialog(MultiSelectDialogConfigurer(fragmentActivity,
        title,
        list,
        onClickNotarize))
        .show(fragmentActivity)
}

// 单选弹窗
fun showSingleSelectDialog(
    fragmentActivity: FragmentActivity,
    title: String,
    list: List<String>,
    position: Int,
    onClickNotarize: (Int) -> Unit
) {
   BindDialogShower.bindDialog {
        layoutId = R.layout.dialog_select_data_layout
        widthScale = 1f
        gravity = Gravity.BOTTOM
        action(SingleSelectBinder(list, position, title, onClickNotarize))
    }.show(fragmentActivity)
}
}
