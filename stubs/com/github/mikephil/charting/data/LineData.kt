// Stand-in for the chart helper's line data: the line a LineChart draws.
package chart

import com.github.mikephil.charting.data.LineDataSet

class ChartLineData(val dataSet: LineDataSet)
