package com.lionmobo.adsdk

import android.content.Context

/** How long the screen stays on, in seconds ("-1" always). */
class KeepLightDialog(context: Context, selected: String?) : ChoiceDialog<String>(
    context, "屏幕常亮", listOf("-1" to "常亮", "60" to "1分钟", "120" to "2分钟", "180" to "3分钟"), selected ?: "-1"
)
