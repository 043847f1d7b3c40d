package com.lionmobo.adsdk

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar

/** What an IndicatorSeekBar tells its listener while the user moves it. */
class SeekParams(val seekBar: IndicatorSeekBar, val progress: Int)
