/*
 * Handles the confirm button of several picker dialogs. mode decides how the untyped target and
 * binding are cast and what the chosen value updates. A mode that does not match the objects
 * passed in throws ClassCastException.
 */
package com.pellalor.aunt.data.adapter

import android.app.Dialog
import android.view.View
import com.pellalor.aunt.data.bean.DialogBean
import com.pellalor.aunt.databinding.DialogSelectTimeLayoutBinding
import com.pellalor.aunt.databinding.DialogSelectYearAndMonthLayoutBinding
import com.pellalor.aunt.module.mine.menstrual_setting.MenstrualSettingFragment
import com.pellalor.aunt.module.records.RecordsFragment
import com.pellalor.aunt.module.splash.inception.InceptionFragment
import com.pellalor.aunt.util.DateFormatUtil

class PickerClickListener(
    private val mode: Int,
    private val target: Any,
    private val binding: Any,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (target as (String) -> Unit)
                    .invoke((binding as List<DialogBean>).filter { it.selectStatus?.get() == true }[0].title)
                dialog?.cancel()
            }
            1 -> {
                with(target as MenstrualSettingFragment) {
                    // The picker's year, month and day are joined with 年, 月 and 日 without zero
                    // padding. The millis value is parsed back from this text, so the text has to
                    // be assigned first.
                    viewModel.birthday.value =
                        "${(binding as DialogSelectTimeLayoutBinding).datePickerActions.selectedYear}" +
                                "年${binding.datePickerActions.selectedMonth}" +
                                "月${binding.datePickerActions.selectedDay}日"
                    viewModel.birthdayMillis.value =
                        DateFormatUtil.parseToMillis(viewModel.birthday.value!!)
                    dialog?.cancel()
                }
            }
            2 -> {
                (target as RecordsFragment).getBinding().calendarView.scrollToCalendar(
                    (binding as DialogSelectYearAndMonthLayoutBinding).datePickerActions.selectedYear,
                    binding.datePickerActions.selectedMonth,
                    binding.datePickerActions.selectedDay
                )
                dialog?.cancel()
            }
            else -> {
                with(target as InceptionFragment) {
                    // Matches mode 1 but writes the InceptionFragment's dateText and timestamp.
                    viewModel.dateText.value =
                        "${(binding as DialogSelectTimeLayoutBinding).datePickerActions.selectedYear}" +
                                "年${binding.datePickerActions.selectedMonth}" +
                                "月${binding.datePickerActions.selectedDay}日"
                    viewModel.timestamp.value =
                        DateFormatUtil.parseToMillis(viewModel.dateText.value!!)
                    dialog?.cancel()
                }
            }
        }
    }
}
