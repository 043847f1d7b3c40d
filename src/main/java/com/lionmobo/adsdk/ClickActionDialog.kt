package com.lionmobo.adsdk

import android.content.Context

/** The click-action hand: "0" left, "1" right. */
class ClickActionDialog(context: Context, selected: String) : ChoiceDialog<String>(
    context, "点击翻页", listOf("0" to "左手", "1" to "右手(默认)"), selected
)
