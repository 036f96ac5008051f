/*
 * Draws each day cell of a month calendar. It reads per-day Records and Love rows from LitePal by
 * the day's zero timestamp and compares the day's cycle position against shared values in
 * MyApplication. onDrawSelected outlines the selected cell. onDrawText paints the frame,
 * background and day number, coloured by whether the day falls in the predicted period range, in
 * the range from cycle length minus 18 to that plus 9, or elsewhere. It then overlays icons for
 * the start or end of recorded period runs, for today, for one cycle day and for days with a Love
 * row.
 */
package com.pellalor.aunt.module.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.ContextMenu
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.pellalor.aunt.MyApplication
import com.pellalor.aunt.R
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.data.bean.Love
import com.pellalor.aunt.data.bean.Records
import com.pellalor.aunt.util.DateFormatUtil
import density.dp
import java.math.BigDecimal
import org.litepal.LitePal

class MyMonthView : MonthView {

    /**
     * This default paint is used for every icon bitmap drawn in onDrawText.
     */
    private val bitmapPaint = Paint()
    /**
     * Fills in-period cells that are not selected; it is configured once in init.
     */
    private val selectedPaint = Paint()

    init {
        selectedPaint.isAntiAlias = true
        selectedPaint.setColor(Color.parseColor("#FFE2EB"))
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.strokeWidth = dp(1f)
        // Resizes the base class's selectedTextPaint, which draws the selected day's number
        // outside the period range.
        selectedTextPaint.textSize = dp(14f)

    }

    constructor(context: Context?) : super(context)

    /**
     * Both helpers build a new Paint on every call, so each drawn cell allocates fresh paints
     * instead of reusing fields.
     */
    companion object {
        // 描边画笔
        private fun strokePaint(color: String): Paint = Paint().apply {
            style = Paint.Style.STROKE
            setColor(Color.parseColor(color))
            isAntiAlias = true
            strokeWidth = dp(1f)
        }

        // 通用日期文字画笔（居中加粗，可传字体大小和颜色）
        private fun textPaint(sizeSp: Float, colorHex: String): Paint = Paint().apply {
            style = Paint.Style.FILL
            textSize = dp(sizeSp)
            textAlign = Paint.Align.CENTER
            setColor(Color.parseColor(colorHex))
            isAntiAlias = true
            isFakeBoldText = true
        }
    }


    override fun onCreateContextMenu(menu: ContextMenu?) {
        super.onCreateContextMenu(menu)
    }

    /**
     * Draws two rounded rings with 8 dp corners, inset 1 dp and 3 dp from the cell edges; for a
     * cell at x = 0, the outer ring runs from 1 dp to itemWidth minus 1 dp.
     */
    override fun onDrawSelected(canvas: Canvas?, x: Int, y: Int) {
        val right = x + itemWidth    // 格子右边界
        val bottom = y + itemHeight   // 格子下边界
        // 外层边框
        canvas?.drawRoundRect(
            x + dp(1f), y + dp(1f),
            right - dp(1f), bottom - dp(1f),
            dp(8f), dp(8f),
            strokePaint("#FF699A")
        )

        canvas?.drawRoundRect(
            x + dp(3f), y + dp(3f),
            right - dp(3f), bottom - dp(3f),
            dp(8f), dp(8f),
            strokePaint("#FFFFFF")
        )
    }

    /**
     * Left empty; every per-day marker is drawn from database lookups in onDrawText instead.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {

    }

    override fun onDrawText(canvas: Canvas?, calendar: Calendar, x: Int, y: Int, isSelected: Boolean, hasScheme: Boolean) {
        val right = x + itemWidth    // 格子右边界
        val bottom = y + itemHeight   // 格子下边界

        val centerX = (x + itemWidth / 2).toFloat()
        // textBaseLine comes from the base class and places the number's baseline within the row
        // starting at y.
        val centerY = y + textBaseLine
        // This zero timestamp is the key for every LitePal lookup below and the input to
        // DialogHelper.dayOfCycle.
        val zero = DateFormatUtil.toZeroTimestamp(calendar.year, calendar.month, calendar.day)


        var menstrualState = false

        // Set to true if any Records row stored for this day has menstrualState true; a day with
        // no rows stays false.
        LitePal.where("zeroTimestamp = ?", zero.toString())
            .find(Records::class.java).forEach {
                if (it.menstrualState == true) menstrualState = true
            }

        // 外层边框
        canvas?.drawRoundRect(
            x + dp(2f), y + dp(2f),
            right - dp(2f), bottom - dp(2f),
            dp(8f), dp(8f),
            if (isSelected) {
                selectedFillPaint
            } else {
                strokePaint("#FFF4F8")
            }
        )
        // Together with the ring above, this draws a frame on every cell, which the branches below
        // may paint over.
        canvas?.drawRoundRect(
            x + dp(4f), y + dp(4f),
            right - dp(4f), bottom - dp(4f),
            dp(8f), dp(8f),
            if (isSelected) {
                selectedFillPaint
            } else {
                strokePaint("#FFFFFF")
            }
        )
        // 经期范围内的日期：填充底色 + 白字

        selectedFillPaint.setColor(Color.parseColor("#FF73A0"))
        // Period range: the day is on or after menstrualTimestamp and its cycle day is at most
        // menstrualDay. Both values are force-unwrapped, so a null value throws while drawing.
        // selectedFillPaint has just been recoloured in place and keeps that colour for every
        // later draw.
        if (MyApplication.menstrualTimestamp.value!! <= zero && DialogHelper.dayOfCycle(
                DateFormatUtil.toZeroTimestamp(
                    calendar.year,
                    calendar.month,
                    calendar.day
                )
            ) <= MyApplication.menstrualDay.value!!
        ) {
            canvas?.drawRoundRect(
                x + dp(2f), y + dp(2f),
                right - dp(2f), bottom - dp(2f),
                dp(8f), dp(8f),
                if (isSelected) {
                    selectedFillPaint
                } else {
                    selectedPaint

                }
            )

            // A recorded period day gets a second filled layer, inset 3 dp, on top of the range
            // fill.
            if (menstrualState) {
                canvas?.drawRoundRect(
                    x + dp(3f), y + dp(3f),
                    right - dp(3f), bottom - dp(3f),
                    dp(8f), dp(8f),
                    selectedFillPaint
                )
            }
            canvas!!.drawText(
                calendar.day.toString(),
                centerX,
                centerY,
                textPaint(14f, "#FFFFFF")
            )
        } else {
            // 易孕期范围：周期天数前18天到前9天
            val cycleStart = MyApplication.menstrualPeriod.value!! - 18
            val follicularEnd = cycleStart + 9

            val dayOfCycle = DialogHelper.dayOfCycle(zero)

            // The range check is inclusive at both ends; with menstrualPeriod 28, cycleStart is 10
            // and follicularEnd is 19, so cycle days 10 through 19 take this branch.
            if (dayOfCycle in cycleStart..follicularEnd) {
                if (menstrualState) {
                    // 有经期 → 画底色 + 白字
                    canvas?.drawRoundRect(
                        x + dp(3f), y + dp(3f),
                        right - dp(3f), bottom - dp(3f),
                        dp(8f), dp(8f),
                        selectedFillPaint
                    )
                    canvas!!.drawText(
                        calendar.day.toString(),
                        centerX,
                        centerY,
                        textPaint(14f, "#FFFFFF")
                    )
                } else {
                    // 当月日期用 #FF73F8 字
                    val color = if (isSelected) {
                        // Paint precedence: the selected day first, then current-month days, then
                        // days from neighbouring months using the base class paint.
                        selectedTextPaint
                    } else if (calendar.isCurrentMonth) {

                        textPaint(14f, "#FF73F8")
                    } else {
                        otherMonthTextPaint
                    }

                    canvas!!.drawText(
                        calendar.day.toString(),
                        centerX, centerY, color
                    )
                }
            } else {
                if (menstrualState) {
                    // 有经期 → 画底色 + 白字
                    canvas?.drawRoundRect(
                        x + dp(3f), y + dp(3f),
                        right - dp(3f), bottom - dp(3f),
                        dp(8f), dp(8f),
                        selectedFillPaint
                    )
                    canvas!!.drawText(
                        calendar.day.toString(),
                        centerX,
                        centerY,
                        textPaint(14f, "#FFFFFF")
                    )
                } else {
                    // 当月日期用 #74BB5A 字，非当月用默认画笔
                    val color = if (isSelected) {
                        // This branch uses the same precedence as the range above; only the
                        // current-month colour differs.
                        selectedTextPaint
                    } else if (calendar.isCurrentMonth) {
                        textPaint(14f, "#74BB5A")
                    } else {
                        otherMonthTextPaint
                    }


                    canvas!!.drawText(
                        calendar.day.toString(),
                        centerX, centerY, color
                    )
                }
            }
        }


        // The previous day's rows are looked up at zero minus 86400000 ms, one day, and
        // lastDayQuery holds the following day's rows at zero plus one day.
        val previousDayQuery = LitePal.where("zeroTimestamp = ?",
            BigDecimal(zero).subtract(BigDecimal(86400000)).toString()).find(Records::class.java)
        val lastDayQuery = LitePal.where("zeroTimestamp = ?",
            BigDecimal(zero).add(BigDecimal(86400000)).toString()).find(Records::class.java)
        var todayMenstrualState = false
        // Repeats the earlier lookup for this day with the same rule, so todayMenstrualState
        // always equals menstrualState.
        LitePal.where("zeroTimestamp = ?", zero.toString()).find(Records::class.java)
            .forEach {
                if (it.menstrualState == true) todayMenstrualState = true
            }
        // A start icon is drawn when the next day has a period row and the previous day has a
        // non-period row or no rows at all. A stop icon is the mirror case, with previous and next
        // swapped. The first matching branch wins, so a day whose neighbours both have only period
        // rows gets no icon.
        if (todayMenstrualState) {
            if (previousDayQuery.any { it.menstrualState == false } && lastDayQuery.any { it.menstrualState == true }) {
                canvas!!.drawBitmap(
                    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_menstrual_start),
                    centerX - dp(18),
                    centerY - dp(2),
                    bitmapPaint
                )
            } else if (previousDayQuery.isEmpty() && lastDayQuery.any { it.menstrualState == true }) {
                canvas!!.drawBitmap(
                    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_menstrual_start),
                    centerX - dp(18),
                    centerY - dp(2),
                    bitmapPaint
                )
            } else if (lastDayQuery.any { it.menstrualState == false } && previousDayQuery.any { it.menstrualState == true }) {
                canvas!!.drawBitmap(
                    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_menstrual_stop),
                    centerX - dp(18),
                    centerY - dp(2),
                    bitmapPaint
                )
            } else if (lastDayQuery.isEmpty() && previousDayQuery.any { it.menstrualState == true }) {
                canvas!!.drawBitmap(
                    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_menstrual_stop),
                    centerX - dp(18),
                    centerY - dp(2),
                    bitmapPaint
                )
            }


        }

        // Today's marker is drawn 10 dp right of and below the number's anchor point, in smaller
        // 11-size text.
        if (calendar.isCurrentDay) {
            canvas!!.drawText(
                "今",
                (centerX + dp(10)),
                (centerY + dp(10)),
                textPaint(11f, "#151515")
            )
        }

        // Marks the single cycle day equal to menstrualPeriod minus 13 with ic_ovulation; for a
        // value of 28 that is cycle day 15, which falls inside the 10 to 19 range above.
        if (DialogHelper.dayOfCycle(zero) == MyApplication.menstrualPeriod.value!! - 13) {
            canvas!!.drawBitmap(
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_ovulation),
                centerX - dp(18),
                centerY - dp(2),
                bitmapPaint
            )
        }

        // Any Love row for this day draws ic_love 20 dp higher than the other icons, which all
        // share the same offset.
        if (LitePal.where("zeroTimestamp = ?", zero.toString()).find(Love::class.java).size != 0) {
            canvas!!.drawBitmap(
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_love),
                centerX - dp(18),
                centerY - dp(22),
                bitmapPaint
            )
        }
    }
}
