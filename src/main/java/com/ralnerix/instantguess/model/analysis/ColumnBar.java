package com.ralnerix.instantguess.model.analysis;

/**
 * One bar of a ColumnView: its slot (1 is the leftmost; a chart is as wide as its highest slot),
 * height as a fraction (0 to 1), colour, name under it and value text over it. A group label
 * such as "上升" is written under the whole chart.
 */
public class ColumnBar {
    private final int index;
    private final float progress;
    private final int color;
    private final String name;
    private final String value;
    private final String groupLabel;

    public ColumnBar(int index, float progress, int color, String name, String value) {
        this(index, progress, color, name, value, null);
    }

    public ColumnBar(int index, float progress, int color, String name, String value, String groupLabel) {
        this.index = index;
        this.progress = progress;
        this.color = color;
        this.name = name;
        this.value = value;
        this.groupLabel = groupLabel;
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

    public String getGroupLabel() {
        return groupLabel;
    }
}
