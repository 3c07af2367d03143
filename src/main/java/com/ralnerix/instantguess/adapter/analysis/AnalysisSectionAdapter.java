package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Inner adapter made of titled sections. Each section is one {@link HeaderItem} row followed,
 * while it is expanded, by one row per element of its data list. refreshItems (or
 * refreshSections) rebuilds the flat row list after sections or their states change.
 */
public abstract class AnalysisSectionAdapter extends AnalysisActionDispatcher<Object> {

    /**
     * Told when a section title is tapped open or closed.
     */
    public interface SectionStateListener {
        void onSectionStateChanged(HeaderItem headerItem, boolean expanded);
    }

    /**
     * One section: its key (also the view type of its rows), title, rows and title-bar state.
     */
    public static class HeaderItem {
        int key;
        String title;
        List data;
        public int value;
        public boolean showFilter;
        public boolean expanded = true;
        public Drawable icon;

        HeaderItem(int key, String title, List data) {
            this.key = key;
            this.title = title;
            this.data = data;
        }

        public int getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public List getData() {
            return data;
        }
    }

    protected final List<HeaderItem> sections = new ArrayList<>();

    public AnalysisSectionAdapter(Context context) {
        super(context);
    }

    public void addSection(int key, String title, List data) {
        sections.add(new HeaderItem(key, title, data));
    }

    /**
     * A section whose title bar shows the filter (help) button with the given icon.
     */
    public void addSectionWithIcon(int key, String title, List data, boolean showFilter, Drawable icon) {
        HeaderItem item = new HeaderItem(key, title, data);
        item.showFilter = showFilter;
        item.icon = icon;
        sections.add(item);
    }

    public void addSectionWithHelpIcon(int key, String title, List data, boolean showFilter, Drawable icon) {
        addSectionWithIcon(key, title, data, showFilter, icon);
    }

    /**
     * Replaces the rows of the section with this key; an empty title keeps the old one.
     */
    public void updateSection(int key, String title, List data) {
        for (HeaderItem item : sections) {
            if (item.key == key) {
                if (title != null && title.length() > 0) {
                    item.title = title;
                }
                item.data = data;
                return;
            }
        }
    }

    public void setSectionData(int key, String title, List data) {
        updateSection(key, title, data);
    }

    /**
     * Rebuilds the rows: each title, then the rows of the expanded sections.
     */
    public void refreshItems() {
        List<Object> rows = new ArrayList<>();
        for (HeaderItem item : sections) {
            rows.add(item);
            if (item.expanded && item.data != null) {
                rows.addAll(item.data);
            }
        }
        items = rows;
        notifyDataSetChanged();
    }

    public void refreshSections() {
        refreshItems();
    }

    public boolean isSection(int position) {
        return getItem(position) instanceof HeaderItem;
    }

    /**
     * The key of the section a row belongs to.
     */
    public int getChildViewType(int position) {
        for (int i = position; i >= 0; i--) {
            Object row = getItem(i);
            if (row instanceof HeaderItem) {
                return ((HeaderItem) row).key;
            }
        }
        return 0;
    }
}
