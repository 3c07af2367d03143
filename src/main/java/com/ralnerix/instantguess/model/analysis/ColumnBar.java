package com.ralnerix.instantguess.model.analysis;

/**
 * One bar of a ColumnView: its position, height as a fraction (0 to 1), colour, name under it and
 * value text over it.
 */
public class ColumnBar {
    private final int index;
    private final float progress;
    private final int color;
    private final String name;
    private final String value;

    public ColumnBar(int index, float progress, int color, String name, String value) {
        this.index = index;
        this.progress = progress;
        this.color = color;
        this.name = name;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public float getProgress() {
        return progress;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
