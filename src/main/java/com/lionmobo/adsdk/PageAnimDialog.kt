package com.lionmobo.adsdk

import android.content.Context

/** The page animation choice: 0 cover, 1 slide, 2 simulation, 3 vertical, 4 none. */
class PageAnimDialog(context: Context, selected: Int) : ChoiceDialog<Int>(
    context, "翻页方式", listOf(0 to "覆盖", 1 to "滑动", 2 to "仿真", 3 to "上下", 4 to "无"), selected
)
