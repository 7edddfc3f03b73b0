/*
 * Draws a one-row sleep-stage chart on a Canvas. setData takes a pixel width, derives each stage's
 * vertical band from it as fixed fractions, stores the entries and posts a redraw. onDraw then
 * draws the first start and last end times as labels, two grey horizontal rules, and one filled
 * rectangle per inner dataList item, coloured and placed by its sleepType. Rectangles follow each
 * other left to right through a running x position carried across all entries. The remaining
 * public methods parse date strings, measure minutes between them and step back one day.
 */
package com.qualavo.health.ui.health.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.qualavo.health.ui.health.bean.SleepLineChartData
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class HomeLinChartView : View {


    /**
     * Replaced with a new Paint for every entry in drawLine; only its colour changes per segment.
     */
    private var arcPaint: Paint? = null
    /**
     * Holds the chartW given to setData; every band fraction, the end label's x and the segment
     * scale derive from it.
     */
    private var mChartH: Float = 0.toFloat()
    /**
     * Bottom y of each stage's rectangle, set by setData; for chartW 1000 they are 0, 140, 210 and
     * 210.
     */
    private var mChartH1: Float = 0.toFloat()
    private var mChartH2: Float = 0.toFloat()
    private var mChartH3: Float = 0.toFloat()
    private var mChartH4: Float = 0.toFloat()


    fun getMChartH1(): Float {
        return mChartH1
    }

    fun setMChartH1(mChartH1: Float) {
        this.mChartH1 = mChartH1
    }

    fun getMChartH2(): Float {
        return mChartH2
    }

    fun setMChartH2(mChartH2: Float) {
        this.mChartH2 = mChartH2
    }

    fun getMChartH3(): Float {
        return mChartH3
    }

    fun setMChartH3(mChartH3: Float) {
        this.mChartH3 = mChartH3
    }

    fun getMChartH4(): Float {
        return mChartH4
    }

    fun setMChartH4(mChartH4: Float) {
        this.mChartH4 = mChartH4
    }

    //离顶部的距离


    fun getMChartTop1(): Float {
        return mChartTop1
    }

    fun setMChartTop1(mChartTop1: Float) {
        this.mChartTop1 = mChartTop1
    }

    fun getMChartTop2(): Float {
        return mChartTop2
    }

    fun setMChartTop2(mChartTop2: Float) {
        this.mChartTop2 = mChartTop2
    }

    fun getMChartTop3(): Float {
        return mChartTop3
    }

    fun setMChartTop3(mChartTop3: Float) {
        this.mChartTop3 = mChartTop3
    }

    fun getMChartTop4(): Float {
        return mChartTop4
    }

    fun setMChartTop4(mChartTop4: Float) {
        this.mChartTop4 = mChartTop4
    }

    /**
     * Top y of each stage's rectangle; for chartW 1000 they are 50, 50, 140 and 280.
     */
    private var mChartTop1 = 0f
    private var mChartTop2 = 0f
    private var mChartTop3 = 0f
    private var mChartTop4 = 0f
    /**
     * Scratch values rewritten per segment; an unknown sleepType hits the empty else branch and
     * reuses the previous segment's band.
     */
    private var mChartBottom = 0f
    private var top1: Int = 0
    private var position: Int = 0
    /**
     * Offset for the chart's left edge: labels and the first rectangle start at code - 20 = 60 px.
     */
    private val code = 80
    private var timeType: Int = 0
    private lateinit var mData: List<SleepLineChartData>
    val y_title = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59")

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}


    /**
     * Nothing is drawn until setData has run, because mData is lateinit. Every draw step reads its
     * first and last entries, so an empty list fails.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!::mData.isInitialized) return
        drawTimeLine(canvas)

        drawTextDate(canvas)

        drawLine(canvas)

    }

    /**
     * Returns 0 to 23 in the device's default time zone.
     */
    fun getHour(d: Date?): Int {
        val calendar = Calendar.getInstance()
        calendar.time = d
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    private fun drawTimeLine(canvas: Canvas) {
        val textPaint = Paint()
        // 10 dp turned into pixels, so label size follows screen density.
        textPaint.textSize = dip2px(context, 10f).toFloat()
        val date1 = mData[0].sleepLatency
        // For a "yyyy-MM-dd HH:mm:ss" string, indices 10 to 15 are the separating space plus
        // HH:mm; a string shorter than 16 characters throws.
        val s1 = date1.substring(10, 16)
        // Baseline sits on the view's bottom edge, so descenders are clipped; the end label goes
        // at x = mChartH.
        canvas.drawText(s1, code.toFloat() - 20, height.toFloat(),
            textPaint)
        val date2 = mData[mData.size - 1].sleepLatencyEnd
        val s2 = date2.substring(10, 16)
        canvas.drawText(s2, mChartH, height.toFloat(), textPaint)
    }

    private val datetimeFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss")

    @Throws(ParseException::class)
    fun parseDatetime(datetime: String?): Date {
        // Throws ParseException when the text does not match the shared pattern above.
        return datetimeFormat.parse(datetime)
    }




    /**
     * @param subTime   加上的分钟数
     * @return HH:mm 格式的时间
     */
    private fun getEndTime(startTime: Long, subTime: Int): String {
        val date = Date(startTime + subTime * 60 * 1000)
        return SimpleDateFormat("HH:mm").format(date)
    }


    private fun drawTextDate(canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor("#C0C0C0")
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 2f
        // Top rule at height / 20 - 13 and bottom rule at height - 53; for height 400 that is y 7
        // and y 347, each from x 60 to width - 55.
        val i = height / 20
        val startX = 60f
        val endX = width - 55f
        val z2y = i - 13f
        canvas.drawLine(startX, z2y, endX, z2y, paint)
        val y = height - 53f
        canvas.drawLine(startX, y, endX, y, paint)
    }

    /**
     * Returns whole minutes between two "yyyy-MM-dd HH:mm:ss" strings, truncated by Long division,
     * so 90 seconds gives 1. If either parse fails its time stays 0, leaving the result far off.
     */
    fun timeDifference(start: String?, end: String?): Float {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var endTime: Long = 0
        var beginTime: Long = 0
        try {
            beginTime = sdf.parse(start).time
            endTime = sdf.parse(end).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ((endTime - beginTime) / (1000 * 60)).toFloat()
    }




    /**
     * Month is 1-based here. Rolling day 1 back by one wraps within the month, so month 2 of a
     * leap year gives 29.
     */
    private fun getMonthLastDay(year: Int, month: Int): Int {
        val cal = Calendar.getInstance()
        //年
        cal.set(Calendar.YEAR, year)
        //月，因为Calendar里的月是从0开始，所以要-1
        cal.set(Calendar.MONTH, month - 1)
        //日，设为一号
        cal.set(Calendar.DATE, 1)
        //在本月内回滚一天，得到本月最后一天
        cal.roll(Calendar.DATE, -1)
        return cal.get(Calendar.DATE)//获得月末是几号
    }

    /**
     * Builds an unpadded "y-m-d" string for the previous day: (y, 3, 1) gives y-2-last day of
     * February, and (y, 1, 1) gives (y-1)-12-31.
     */
    fun getPreDay(
        nowYear: Int, nowMonth: Int,
        nowDay: Int,
    ): String {
        if (nowDay != 1)
        //同一年份，同一月份
            return nowYear.toString() + "-" + nowMonth + "-" + (nowDay - 1)
        else if (nowMonth != 1)
        //同一年份，不同月份
            return nowYear.toString() + "-" + (nowMonth - 1) + "-" + getMonthLastDay(
                nowYear,
                nowMonth - 1
            )
        else
        //不同年份
            return (nowYear - 1).toString() + "-" + 12 + "-" + 31
    }

    /**
     * Input must be three numeric parts split by "-" or parseInt throws; the result has month and
     * day padded to two digits, so a March 1 input becomes "...-02-28" or "...-02-29".
     */
    fun getSubtractDay(s: String): String {
        val split1 = s.split("-").toTypedArray()
        val date1 = getPreDay(Integer.parseInt(split1[0]),
            Integer.parseInt(split1[1]), Integer.parseInt(split1[2]))
        val split = date1.split("-").toTypedArray()
        var month = split[1]
        var day = split[2]
        if (month.length == 1) {
            month = "0$month"
        }
        if (day.length == 1) {
            day = "0$day"
        }
        return split[0] + "-" + month + "-" + day
    }

    private fun drawLine(canvas: Canvas) {
        val wm = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)

        // Running x position; it is not reset between entries, so all entries form one continuous
        // strip.
        var left = code.toFloat() - 20
        val sleepLatency = mData[0].sleepLatency
        val lastTime = mData[mData.size - 1].sleepLatencyEnd
        // Total minutes from the first entry's start to the last entry's end; the divisor for
        // every segment width. When it is 0 the widths become infinite or NaN.
        val value = timeDifference(sleepLatency, lastTime)
        Logger.d("chartlog value = $value")
        var i = 0
        val iSize = mData.size
        while (i < iSize) {

            val data = mData[i]
            Logger.d("chartlog left = $left")
            Logger.d("chartlog i = " + Gson().toJson(data))

            arcPaint = Paint()


            for (j in data.dataList.indices) {
                val dataList = data.dataList[j]
                // Stage codes from the companion object pick colour, top and bottom for this
                // segment.
                when (dataList.sleepType) {
                    SLEEP_TYPE_AWAKE -> {
                        //清醒
                        arcPaint!!.color = Color.parseColor("#FCE006")
                        mChartBottom = mChartH1
                        top1 = mChartTop1.toInt()

                    }
                    SLEEP_TYPE_LIGHT -> {
                        //浅睡
                        arcPaint!!.color = Color.parseColor("#D170E7")
                        mChartBottom = mChartH3
                        top1 = mChartTop3.toInt()

                    }
                    SLEEP_TYPE_DEEP -> {
                        //深睡
                        arcPaint!!.color = Color.parseColor("#792DFF")
                        mChartBottom = mChartH4
                        top1 = mChartTop4.toInt()

                    }
                    NO_ONE -> {
                        arcPaint!!.color = Color.parseColor("#98939E")
                        mChartBottom = mChartH2
                        top1 = mChartTop2.toInt()

                    }
                    else -> {
                    }
                }

                arcPaint!!.isAntiAlias = true

                val left_one = left
                // 每段宽度按其时长占总时长的比例计算
                left =
                    dataList.sleepTypeTime * ((mChartH- 55) / value) + left_one
                canvas.drawRect(left_one, top1.toFloat(), left, mChartBottom, arcPaint!!)
            }

            i++
        }
    }


    /**
     * Must run before onDraw can draw anything. postInvalidate lets it be called from any thread.
     */
    fun setData(chartW: Int, data:List<SleepLineChartData>, timeType: Int) {
        mChartH = chartW.toFloat()
        mChartH1 = mChartH * 0.00f  //0

        mChartH2 = mChartH * 0.14f   //0.14

        mChartH3 = mChartH * 0.21f   //0.21

        mChartH4 = mChartH * 0.21f   //0.21

        mChartTop1 = mChartH * 0.05f

        mChartTop2 = mChartH * 0.05f

        mChartTop3 = mChartH * 0.14f

        mChartTop4 = mChartH * 0.28f

        mData = data
        this.timeType = timeType

        postInvalidate()
    }

    companion object {

        /**
         * Values compared against each segment's sleepType in drawLine.
         */
        const val NO_ONE = 0
        const val SLEEP_TYPE_AWAKE = 1
        const val SLEEP_TYPE_LIGHT = 2
        const val SLEEP_TYPE_DEEP = 3

        fun getFontLength(paint: Paint, str: String?): Float {
            return paint.measureText(str)
        }

        fun getFontHeight(paint: Paint): Float {
            val fm = paint.fontMetrics
            // Ascent is negative, so this is the full glyph height from ascent line to descent
            // line.
            return fm.descent - fm.ascent
        }

        fun getFontLeading(paint: Paint): Float {
            val fm = paint.fontMetrics
            // Leading plus the ascent's magnitude, the distance from the top of the line box to
            // the baseline.
            return fm.leading - fm.ascent
        }

        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75
            // gives 28.
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
