package com.syverix.audio.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 颜色选择器
 *
 * The hue wheel of HoloColorPicker (com.larswerkman:HoloColorPicker), read from the ColorPicker
 * styleable of that library. getColor() is the selected (centre) colour; setColor(int) moves the
 * wheel to a colour. Neither sends anything to the device.
 */
public class ColorPicker extends com.larswerkman.holocolorpicker.ColorPicker {

    public ColorPicker(Context context) {
        super(context);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Moves the wheel to the given ARGB colour (a preset); the same as setColor, so getColor()
     * returns it afterwards.
     */
    public void setValue(int color) {
        setColor(color);
    }
}
