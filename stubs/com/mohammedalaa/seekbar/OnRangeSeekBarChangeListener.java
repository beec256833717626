// Stand-in for the RangeSeekBar library's change listener (com.mohammedalaa.seekbar; not on Maven Central).
package com.mohammedalaa.seekbar;

public interface OnRangeSeekBarChangeListener {
    void onProgressChanged(RangeSeekBarView seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(RangeSeekBarView seekBar, int progress);

    void onStopTrackingTouch(RangeSeekBarView seekBar, int progress);
}
