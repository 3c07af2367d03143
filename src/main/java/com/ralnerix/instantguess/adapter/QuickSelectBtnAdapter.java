/*
 * Shows quick bet number buttons in a RecyclerView, one per SelectionState. The button text is the
 * state's selected index, and the button's look switches between clicked and normal with
 * isExpanded. Each bind attaches a PopActionCallback built from the adapter and the position as
 * the click listener. The package-visible listener field is set through setOnQuickBetListener.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.SelectionState;

import java.util.List;

/**
 * 即时投注快捷数字按钮Adapter
 */
public class QuickSelectBtnAdapter extends RecyclerView.Adapter<QuickSelectBtnAdapter.ViewHolder>
{
    private Context context;
    /**
     * Must be set through setItems before the RecyclerView asks for a count, because getItemCount
     * calls items.size() directly.
     */
    private List<SelectionState> items;
    OnQuickBetListener listener;

    public QuickSelectBtnAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the list without notifying the view. Call refresh to redraw.
     */
    public void setItems(List<SelectionState> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.quick_select_btn_item_layout, null);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SelectionState selectionState = items.get(position);
        // Appending "" turns the int into its decimal string, so a selected index of 5 shows as
        // "5".
        holder.quickBetBtn.setText(selectionState.getSelectedIndex() + "");
        if (selectionState.isExpanded()) {
            holder.quickBetBtn.setBackgroundResource(R.drawable.instant_guess_btn_click);
            holder.quickBetBtn.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.quickBetBtn.setBackgroundResource(R.drawable.instant_guess_btn_normal);
            holder.quickBetBtn.setTextColor(context.getResources().getColor(R.color.instant_guess_dialog_team_color));
        }
        holder.quickBetBtn.setOnClickListener(new PopActionCallback(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnQuickBetListener(OnQuickBetListener listener) {
        this.listener = listener;
    }

    public interface OnQuickBetListener {
        void onQuickBetClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quickBetBtn)
        TextView quickBetBtn;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills quickBetBtn from the row view and throws if the layout lacks
            // that id.
            ButterKnife.bind(this, itemView);
        }
    }
}
