package com.lionmobo.adsdk

import com.github.houbb.opencc4j.util.ZhConverterUtil

/** Simplified and traditional Chinese conversion through opencc4j. */
object ChineseConverter {

    fun toSimplified(text: String): String = ZhConverterUtil.toSimple(text)

    fun toTraditional(text: String): String = ZhConverterUtil.toTraditional(text)
}
