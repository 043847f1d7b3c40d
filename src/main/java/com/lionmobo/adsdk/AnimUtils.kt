package com.lionmobo.adsdk

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

object AnimUtils {

    fun loadAnimation(context: Context, id: Int): Animation = AnimationUtils.loadAnimation(context, id)
}
