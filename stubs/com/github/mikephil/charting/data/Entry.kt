// Stand-in for MPAndroidChart's Entry: one point of a line.
package com.github.mikephil.charting.data

class Entry(val x: Float, val y: Float)
