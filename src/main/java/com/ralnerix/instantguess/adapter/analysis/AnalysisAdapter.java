/*
 * Presents one RecyclerView list as three bands: header views, the rows of the current inner
 * AnalysisActionDispatcher, then footer views. Positions and view types are mapped between the
 * bands here. Creation and binding of inner rows go to the inner adapter, with positions and types
 * translated back. Each inner adapter set is attached to this host, so its own
 * notifyDataSetChanged redraws the list while it is the current one.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView adapter of an analysis list: header views first, then the rows of the inner
 * {@link AnalysisActionDispatcher}, then footer views. Header and footer rows get negative view
 * types; inner rows get the inner type plus {@link #getHeaderViewTypeOffset()}, which differs for
 * each inner adapter set, so rows kept from an adapter shown before are never bound by another.
 */
public class AnalysisAdapter extends RecyclerView.Adapter<BaseAnalysisViewHolder> {
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;
    /** Type offset step between inner adapters: above any type a resource id range holds. */
    private static final int VIEW_TYPE_STEP = 0x10000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private AnalysisActionDispatcher innerAdapter;
    private final List<AnalysisActionDispatcher> innerAdapters = new ArrayList<>();
    /**
     * Index of the current inner adapter in innerAdapters times VIEW_TYPE_STEP: the first adapter
     * ever set gets 0, the second 65536, and so on.
     */
    private int viewTypeOffset = 0;

    public AnalysisAdapter(AnalysisActionDispatcher innerAdapter) {
        setInnerAdapter(innerAdapter);
    }

    public void setInnerAdapter(AnalysisActionDispatcher innerAdapter) {
        this.innerAdapter = innerAdapter;
        if (innerAdapter != null) {
            // innerAdapters keeps every adapter ever set, so switching back to one reuses its old
            // index and offset.
            if (!innerAdapters.contains(innerAdapter)) {
                innerAdapters.add(innerAdapter);
            }
            viewTypeOffset = innerAdapters.indexOf(innerAdapter) * VIEW_TYPE_STEP;
            innerAdapter.attach(this);
        }
        notifyDataSetChanged();
    }

    public void setAdapter(AnalysisActionDispatcher innerAdapter) {
        setInnerAdapter(innerAdapter);
    }

    public AnalysisActionDispatcher getSectionAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        if (view != null && !headerViews.contains(view)) {
            headerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        if (view != null && !footerViews.contains(view)) {
            footerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderViewTypeOffset() {
        return viewTypeOffset;
    }

    public void notifyAdapterChanged() {
        notifyDataSetChanged();
    }

    private int innerCount() {
        return innerAdapter == null ? 0 : innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            // Worked example with 2 headers, 3 inner rows and 1 footer: positions 0 and 1 give
            // -1000 and -1001, positions 2 to 4 give the inner types of rows 0 to 2 plus the
            // offset, and position 5 gives inner 3, so 3 - 3 = 0 and type -2000.
            return TYPE_HEADER - position;
        }
        int inner = position - headerViews.size();
        if (inner < innerCount()) {
            return innerAdapter.getItemViewType(inner) + viewTypeOffset;
        }
        return TYPE_FOOTER - (inner - innerCount());
    }

    @Override
    public BaseAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header types run from -1000 down to -1999 and footer types from -2000 down to -2999, so
        // each band holds at most 1000 views. The header or footer index is recovered by
        // subtraction; for example, -1001 gives header 1.
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            return wrap(parent, headerViews.get(TYPE_HEADER - viewType));
        }
        if (viewType <= TYPE_FOOTER && viewType > TYPE_FOOTER - 1000) {
            return wrap(parent, footerViews.get(TYPE_FOOTER - viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType - viewTypeOffset);
    }

    private BaseAnalysisViewHolder wrap(ViewGroup parent, View view) {
        // A View can have only one parent, so the header or footer is detached from any earlier
        // parent before a new holder takes it.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return BaseAnalysisViewHolder.createWithView(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(BaseAnalysisViewHolder holder, int position) {
        int inner = position - headerViews.size();
        // Header and footer holders wrap ready-made views and need no binding, so only inner
        // positions are passed on.
        if (inner >= 0 && inner < innerCount()) {
            innerAdapter.onBindViewHolder(holder, inner);
        }
    }
}
