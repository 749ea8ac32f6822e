// Stand-in for the speedviewlib library (com.github.anastr:speedviewlib), which no registry here
// serves: only the members the app calls.
package com.github.anastr.speedviewlib.components;

/**
 * A coloured stretch of the gauge's arc. Offsets are speeds on the gauge's scale, as the app passes
 * its slab limits (values outside the scale are clamped when drawn); width is the stroke width in pixels.
 */
public class Section {
    private final float startOffset;
    private final float endOffset;
    private final int color;
    private final float width;
    private final Style style;

    public Section(float startOffset, float endOffset, int color, float width, Style style) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
        this.width = width;
        this.style = style;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public Style getStyle() {
        return style;
    }
}
