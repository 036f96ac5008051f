// Stand-in for MPAndroidChart's LineData: the line a LineChart draws.
package com.github.mikephil.charting.data

class LineData(val dataSet: LineDataSet)
