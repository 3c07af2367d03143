/*
 * Keeps a separate header view pinned over a RecyclerView, showing the section header that the
 * topmost rows belong to. On each scroll, onScrolled refreshes the adapter references and walks
 * back from the first child's position to the nearest row whose section type equals stickyType. It
 * binds that section's HeaderItem into the header and slides the header up when the next row is
 * also a sticky header touching it. Clicks on the header flip its expanded state or raise a filter
 * action through listeners set from outside. Call setStickyType before scrolling, otherwise rows
 * of type 0 count as sticky.
 */
package com.ralnerix.instantguess.component.analysis;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;
import com.ralnerix.instantguess.adapter.analysis.AnalysisAdapter;
import com.ralnerix.instantguess.adapter.analysis.AnalysisSectionAdapter;

public class AnalysisStickyHeaderHelper {

    @BindView(R.id.groupTitle)
    TextView groupTitle;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.arrowTip)
    ImageView arrowTip;
    @BindView(R.id.screenBtn)
    RelativeLayout screenBtn;
    @BindView(R.id.helpIv)
    ImageView iconHelp;

    private View headerView;
    private RecyclerView.LayoutManager layoutManager;
    private AnalysisAdapter adapter;

    /**
     * Adapter position of the first child the layout manager holds, refreshed on every onScrolled
     * call.
     */
    int headerPosition;

    private AnalysisActionDispatcher sectionAdapter;
    private int stickyType;

    private AnalysisActionDispatcher.ActionListener filterListener;

    private AnalysisSectionAdapter.SectionStateListener sectionStateListener;
    /**
     * Header item last bound; clicks report this item, so the filter button relies on bindHeader
     * or onScrolled having set it.
     */
    private AnalysisSectionAdapter.HeaderItem currentHeaderItem;
    /**
     * Arrow state of the bound header; bindHeader copies it from the item and clicks flip it, but
     * this class never writes it back to the item.
     */
    private boolean expanded;

    /**
     * The RecyclerView needs its layout manager and an AnalysisAdapter before this runs. The
     * layout manager is captured once here, while the adapter is cast here and re-read on each
     * scroll.
     */
    public AnalysisStickyHeaderHelper(RecyclerView recyclerView, View headerView) {
        this.headerView = headerView;
        layoutManager = recyclerView.getLayoutManager();
        adapter = (AnalysisAdapter) recyclerView.getAdapter();
        ButterKnife.bind(this, this.headerView);
    }

    public void onScrolled(RecyclerView parent) {
        // With no layout manager or no attached children there is nothing to pin, and the header
        // keeps its last position and visibility.
        if (layoutManager == null || layoutManager.getChildCount() <= 0) {
            return;
        }

        syncAdapter(parent);
        headerPosition = ((RecyclerView.LayoutParams) layoutManager.getChildAt(0).getLayoutParams()).getViewLayoutPosition();
        int stickyPosition = findStickyPosition(headerPosition);

        if (stickyPosition >= 0) {
            // a "stickytype" header was found
            if (getSectionType(headerPosition + 1) == stickyType) {
                // the "next" section is also a "stickytype"
                // bind it, find the offset, and move the sticky header up
                View nextHeaderView = layoutManager.findViewByPosition(headerPosition + 1);

                // Worked case: a header 100 high with the next header's top at 40 gives setY(-60),
                // so the pinned header's bottom meets the next header. Once that top is below 100,
                // the header goes back to 0.
                if (nextHeaderView != null && nextHeaderView.getTop() <= headerView.getHeight()) {
                    // offset the sticky header for the next header
                    headerView.setVisibility(View.VISIBLE);
                    headerView.setY(-(headerView.getHeight() - nextHeaderView.getTop()));
                } else {
                    headerView.setVisibility(View.VISIBLE);
                    headerView.setY(0);
                }
            } else {
                // there is no "other" sticky section following this one, reset the y position
                headerView.setVisibility(View.VISIBLE);
                headerView.setY(0);
            }

            // Positions include the adapter's own header rows, so those are subtracted before
            // asking the section adapter; with 1 header row, sticky position 5 reads section item
            // 4.
            currentHeaderItem = (AnalysisSectionAdapter.HeaderItem) sectionAdapter.getItem(stickyPosition - adapter.getHeaderCount());
            bindHeader(currentHeaderItem);
        } else {
            // there is no sticky header, likely at the top-most portion of the adapter
            headerView.setVisibility(View.GONE);
        }
    }

    public void setSectionStateListener(AnalysisSectionAdapter.SectionStateListener sectionStateListener) {
        this.sectionStateListener = sectionStateListener;
    }

    /**
     * 筛选按钮点击回调
     */
    public void setActionListener(AnalysisActionDispatcher.ActionListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Walks backward from fromPosition to 0 and returns the first position whose section type
     * matches stickyType, or -1 when none matches or the start is negative.
     */
    private int findStickyPosition(int fromPosition) {

        if (fromPosition > adapter.getItemCount() || fromPosition < 0) {
            return -1;
        }
        for (int i = fromPosition; i >= 0; i--) {
            final int sectionType = getSectionType(i);

            if (isStickyType(sectionType)) {
                System.out.println(sectionType);
                return i;
            }
        }

        return -1;
    }

    public void setStickyType(int stickyType) {
        this.stickyType = stickyType;
    }

    private boolean isStickyType(int sectionType) {
        return stickyType == sectionType;
    }

    /**
     * Re-reads the RecyclerView's adapter and its section adapter when either has changed.
     * sectionAdapter starts null, so the first scroll assigns it unless getSectionAdapter also
     * returns null.
     */
    private void syncAdapter(RecyclerView parent) {
        RecyclerView.Adapter a = parent.getAdapter();

        if (adapter != a || (sectionAdapter != adapter.getSectionAdapter())) {
            adapter = (AnalysisAdapter) a;
            sectionAdapter = (AnalysisActionDispatcher) adapter.getSectionAdapter();
        }
    }


    /**
     * Inside the range from headerCount to itemCount minus headerCount, the view type is shifted
     * down by the adapter's header view type offset before it is compared. Outside that range the
     * raw view type is returned. With 1 header row and 10 items, positions 1 to 9 are shifted.
     */
    private int getSectionType(int position) {

        int headerCount = adapter.getHeaderCount();
        int count = adapter.getItemCount();
        if (position >= headerCount && position <= count - headerCount) { //HeaderType的个数
            return adapter.getItemViewType(position) - adapter.getHeaderViewTypeOffset();
        }
        return adapter.getItemViewType(position);
    }

    /**
     * Content and arrow clicks flip expanded, report the new state with the bound item, then
     * redraw the arrow. The filter button sends action_section_filter with the item's key and
     * value.
     */
    @OnClick({R.id.rl_content, R.id.arrowTip, R.id.screenBtn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
            case R.id.arrowTip:
                expanded = !expanded;
                if (sectionStateListener != null)
                    sectionStateListener.onSectionStateChanged(currentHeaderItem, expanded);
                updateArrowIcon();
                break;
            case R.id.screenBtn:
                if (filterListener != null)
                    filterListener.onAction("action_section_filter", currentHeaderItem.getKey(), currentHeaderItem.value);
                break;
        }
    }

    /**
     * Also replaces currentHeaderItem, so later clicks refer to this item; the filter button shows
     * only when the item's showFilter is true.
     */
    public void bindHeader(AnalysisSectionAdapter.HeaderItem headerItem) {
        this.currentHeaderItem = headerItem;
        groupTitle.setText(currentHeaderItem.getTitle());

        if (currentHeaderItem.showFilter)
            screenBtn.setVisibility(View.VISIBLE);
        else
            screenBtn.setVisibility(View.GONE);

        expanded = currentHeaderItem.expanded;
        updateArrowIcon();
    }

    private void updateArrowIcon() {
        if (expanded)
            arrowTip.setImageResource(R.drawable.buy_jczq_title_up);
        else
            arrowTip.setImageResource(R.drawable.buy_jczq_title_down);
    }

    public void setHelpIcon(Drawable icon) {
        iconHelp.setImageDrawable(icon);
    }

}
