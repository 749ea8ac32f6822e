// Stand-in for the LuckyWheel library (com.bluehomestudio:luckywheel), which no registry here
// serves: only the members the app calls.
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

/**
 * One slice of the wheel: its colour, an icon, the text drawn on it and the value it stands for.
 */
public class WheelItem {
    public int color;
    public Bitmap bitmap;
    public String text;
    public String value;

    public WheelItem(int color, Bitmap bitmap, String text, String value) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
        this.value = value;
    }
}
