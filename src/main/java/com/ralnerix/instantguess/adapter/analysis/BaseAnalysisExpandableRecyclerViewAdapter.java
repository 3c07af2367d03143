/*
 * Extends the section adapter so that section title rows and child rows get separate view types.
 * Titles use the analysis_expand_view_group_title_item layout id, and children use the key of the
 * section above them. Creation goes to the subclass's onCreateItemViewHolder, and binding runs
 * through onBindItemViewHolder, which subclasses can override. SectionViewHolder, the title row,
 * never changes a section itself: it reports a tap, with the wanted state, to a
 * SectionStateListener and reports the filter button to an ActionListener. Whoever listens must
 * update the HeaderItem and call refreshItems for the list to change.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;

/**
 * Section adapter whose title rows use analysis_expand_view_group_title_item (that layout id is
 * their view type) and open or close their section when tapped. Subclasses build the child rows
 * in onCreateItemViewHolder; child view types are the section keys.
 */
public abstract class BaseAnalysisExpandableRecyclerViewAdapter extends AnalysisSectionAdapter {

    protected ActionListener sectionListener;
    protected SectionStateListener sectionStateListener;

    public BaseAnalysisExpandableRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setSectionActionListener(ActionListener sectionListener) {
        this.sectionListener = sectionListener;
    }

    /**
     * Section titles report their actions to the same listener as the rows.
     */
    @Override
    public void setActionListener(ActionListener actionListener) {
        super.setActionListener(actionListener);
        // Keeps sectionListener equal to the row action listener, so a subclass that hands
        // sectionListener to its title holders sends both kinds of action to one listener; a later
        // setSectionActionListener call can still point titles elsewhere.
        this.sectionListener = actionListener;
    }

    public void setSectionStateListener(SectionStateListener sectionStateListener) {
        this.sectionStateListener = sectionStateListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (isSection(position)) {
            // Title rows are told apart from child rows by view type, using a layout resource id;
            // children take the section key via getChildViewType, which scans back to the nearest
            // HeaderItem.
            return R.layout.analysis_expand_view_group_title_item;
        }
        return getChildViewType(position);
    }

    @Override
    protected BaseAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    protected abstract BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseAnalysisViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    public void onBindItemViewHolder(BaseAnalysisViewHolder holder, int position) {
        // Runs the base binding: it sets the item click and action listeners on the holder and
        // calls its bind with the row object, which is a HeaderItem for title rows.
        super.onBindViewHolder(holder, position);
    }

    public void notifyAdapterChanged() {
        // Goes through AnalysisActionDispatcher.notifyDataSetChanged, so it redraws only while
        // this adapter is the host's current inner adapter.
        notifyDataSetChanged();
    }

    /**
     * Title row of a section: title, open/closed arrow, and the filter button when the section
     * has one. A tap on the row flips the section; a tap on the button raises
     * "action_section_filter" with the section key.
     */
    public static class SectionViewHolder extends BaseAnalysisViewHolder<HeaderItem> {
        private ActionListener sectionListener;
        private SectionStateListener sectionStateListener;
        private HeaderItem headerItem;
        private final TextView groupTitle;
        private final ImageView arrowTip;
        private final View screenBtn;
        private final ImageView helpIv;

        public SectionViewHolder(Context context, View itemView) {
            super(context, itemView);
            groupTitle = (TextView) itemView.findViewById(R.id.groupTitle);
            arrowTip = (ImageView) itemView.findViewById(R.id.arrowTip);
            screenBtn = itemView.findViewById(R.id.screenBtn);
            helpIv = (ImageView) itemView.findViewById(R.id.helpIv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerItem != null && sectionStateListener != null) {
                        // Passes the opposite of the current state; expanded is not changed here,
                        // so the arrow only flips after the listener updates it and the rows are
                        // rebuilt and rebound.
                        sectionStateListener.onSectionStateChanged(headerItem, !headerItem.expanded);
                    }
                }
            });
            if (screenBtn != null) {
                screenBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerItem != null && sectionListener != null) {
                            // The section key is passed as groupPosition and the HeaderItem's
                            // value as childPosition.
                            sectionListener.onAction("action_section_filter", headerItem.getKey(), headerItem.value);
                        }
                    }
                });
            }
        }

        public static SectionViewHolder create(Context context, View itemView) {
            return new SectionViewHolder(context, itemView);
        }

        public static SectionViewHolder createWithView(Context context, View itemView) {
            return new SectionViewHolder(context, itemView);
        }

        public void setSectionListener(ActionListener sectionListener) {
            this.sectionListener = sectionListener;
        }

        public void setSectionStateListener(SectionStateListener sectionStateListener) {
            this.sectionStateListener = sectionStateListener;
        }

        @Override
        public void bind(HeaderItem item) {
            headerItem = item;
            groupTitle.setText(item.getTitle());
            // The arrow points up while the section is expanded and down while it is collapsed.
            // screenBtn and helpIv are null-checked because the title layout in use may lack them.
            arrowTip.setImageResource(item.expanded ? R.drawable.buy_jczq_title_up : R.drawable.buy_jczq_title_down);
            if (screenBtn != null) {
                screenBtn.setVisibility(item.showFilter ? View.VISIBLE : View.GONE);
            }
            if (helpIv != null && item.icon != null) {
                helpIv.setImageDrawable(item.icon);
            }
        }
    }
}
