package com.lionmobo.adsdk

import android.content.Context

/** The screen orientation choice, "0" to "3". */
class OrientationDialog(context: Context, selected: String) : ChoiceDialog<String>(
    context, "屏幕方向", listOf("0" to "跟随系统", "1" to "竖向", "2" to "横向", "3" to "跟随传感器"), selected
)
