package com.lionmobo.adsdk

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar

/** Told when an IndicatorSeekBar's thumb is taken, moved and let go. */
interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)
    fun onStartTrackingTouch(seekBar: IndicatorSeekBar?)
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar?)
}
