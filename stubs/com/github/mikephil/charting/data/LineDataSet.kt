// Stand-in for MPAndroidChart's LineDataSet: the points of one line and its label.
package com.github.mikephil.charting.data

class LineDataSet(val entries: List<Entry>, val label: String)
