/*
 * Keeps the selected day's record in live values for the records page and writes it back through
 * LitePal. refreshList loads the Records row whose zeroTimestamp equals the selected day into the
 * live values and ticks the matching symptom options. applyFilter and onStatusToggled both save
 * every field back to that row, creating the row when the day has none. A caller changes a live
 * value first and then saves, because the save reads whatever the live values hold at that moment.
 */
package com.pellalor.aunt.module.records

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.pellalor.aunt.data.bean.DialogBean
import com.pellalor.aunt.data.bean.Records
import com.pellalor.aunt.data.bean.Symptom
import com.pellalor.aunt.module.base.MYBaseViewModel
import com.pellalor.aunt.util.DateFormatUtil
import org.litepal.LitePal

class RecordsViewModel(app: Application) : MYBaseViewModel(app) {
    /** Zero timestamp of the selected day. */
    val selectedDate = MutableLiveData<Long>()
    val isFutureDate = MutableLiveData(false)
    /** The selected day's love records, e.g. "3条记录". */
    val recordCountText = MutableLiveData("")
    val oCurrentYear = MutableLiveData<Int>()
    val oCurrentMonth = MutableLiveData<Int>()
    /** Whether the selected day is recorded as a period day. */
    val oMenstrualStatus = MutableLiveData(false)

    // The selected day's flow, colour, pain, symptoms, temperature and weight.
    val flow = MutableLiveData("")
    val color = MutableLiveData("")
    val pain = MutableLiveData("")
    val symptom = MutableLiveData("")
    val temperature = MutableLiveData("")
    val weight = MutableLiveData("")

    val flowList = arrayListOf("少", "适中", "多")
    val colorList = arrayListOf("浅红", "鲜红", "暗红", "褐色")
    val painList = arrayListOf("无", "轻微", "中等", "严重")
    val symptomList = arrayListOf(
        Symptom("身体", options("头痛", "腰酸", "乳房胀痛", "腹胀")),
        Symptom("情绪", options("烦躁", "低落", "焦虑")),
        Symptom("其他", options("失眠", "长痘", "食欲增加"))
    )

    /**
     * Every option starts unticked; refreshList later ticks the ones named in the saved symptom
     * text.
     */
    private fun options(vararg titles: String) = titles.map { DialogBean(it, ObservableBoolean(false)) }.toMutableList()

    /**
     * If more than one row exists for the day, only the first is used.
     */
    private fun selectedRecord(): Records? =
        LitePal.where("zeroTimestamp = ?", selectedDate.value.toString()).find(Records::class.java).firstOrNull()

    /** Shows the selected day's month and its saved values. */
    fun refreshList() {
        // Nothing loads until a day has been selected.
        val day = selectedDate.value ?: return
        oCurrentYear.value = DateFormatUtil.getYear(day)
        oCurrentMonth.value = DateFormatUtil.getMonth(day)
        val record = selectedRecord()
        oMenstrualStatus.value = record?.menstrualState == true
        flow.value = record?.flowRate ?: ""
        color.value = record?.colour ?: ""
        pain.value = record?.dysmenorrhea ?: ""
        symptom.value = record?.symptom ?: ""
        temperature.value = record?.bodyTemperature ?: ""
        weight.value = record?.weight ?: ""
        // Symptoms are stored joined by commas. For example, "头痛,失眠" ticks those two options and
        // unticks all others, while an empty value splits into one empty entry, which matches no
        // option.
        val symptoms = symptom.value!!.split(",")
        symptomList.forEach { symptom -> symptom.list.forEach { it.selectStatus?.set(it.title in symptoms) } }
    }

    /** Saves the item values on the selected day's record. */
    fun applyFilter() {
        saveRecord()
    }

    /** Saves the period state on the selected day's record. */
    fun onStatusToggled() {
        saveRecord()
    }

    private fun saveRecord() {
        // The first save of a day creates its row; later saves update the row that the query
        // finds.
        val record = selectedRecord() ?: Records(zeroTimestamp = selectedDate.value)
        record.menstrualState = oMenstrualStatus.value
        record.flowRate = flow.value
        record.colour = color.value
        record.dysmenorrhea = pain.value
        record.symptom = symptom.value
        record.bodyTemperature = temperature.value
        record.weight = weight.value
        record.save()
    }
}
