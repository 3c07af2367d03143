/*
 * Shows a fixed set of amounts (100, 2000, 5000, 10000, 20000) as a one-row grid of buttons inside
 * this layout. The XML constructor inflates the layout into the view and binds the RecyclerView
 * with ButterKnife. It then builds one SelectionState per amount, which a QuickSelectBtnAdapter
 * displays and listens on through a QuickSelectListener given this view. setQuickDefault clears
 * the expanded flag of every entry and redraws.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.QuickSelectBtnAdapter;
import com.ralnerix.instantguess.model.SelectionState;

import util.BetUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomQuickSelectBtnView extends LinearLayout {
    /**
     * Set through setOnBtnClickLitener and stays null until then.
     */
    ItemClickListener onBtnClickLitener;
    private Context mContext;
    //定义自己的常量数据列表
    private int[] quickNum = {100, 2000, 5000, 10000, 20000};
    @BindView(R.id.quickSelectListView)
    RecyclerView quickSelectListView;
    List<SelectionState> selectBeanList = new ArrayList<>();
    QuickSelectBtnAdapter adapter;
    private int selectPosition = 100;

    /**
     * Keeps only the context; inflating, binding and building the list happen only in the
     * two-argument constructor.
     */
    public CustomQuickSelectBtnView(Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomQuickSelectBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // 加载定义好的xml布局，this 作为父View
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as a child, which is why
        // ButterKnife can then find quickSelectListView inside this view.
        View view = inflater.inflate(R.layout.quick_select_btn_popwindow_layout, this);
        ButterKnife.bind(this, view);
        initListView();
    }

    private void initListView() {
        // One entry per amount in array order, so list position 0 holds 100 and position 4 holds
        // 20000.
        for (int i = 0; i < quickNum.length; i++) {
            SelectionState selectionState = new SelectionState();
            selectionState.setSelectedIndex(quickNum[i]);
            selectBeanList.add(selectionState);
        }

        adapter = new QuickSelectBtnAdapter(mContext);
        adapter.setItems(selectBeanList);
        quickSelectListView.addItemDecoration(new GridSpacingDecoration2(mContext, 0, BetUtils.dpToPx(10.0f, mContext), getResources().getColor(R.color.white)));
        // The span count equals the number of amounts, so all five buttons share a single row.
        quickSelectListView.setLayoutManager(new GridLayoutManager(mContext, quickNum.length));
        quickSelectListView.setAdapter(adapter);
        adapter.setOnQuickBetListener(new QuickSelectListener(this));
    }

    public void setQuickDefault() {
        // Resets every entry, then hands the same list back to the adapter and refreshes it so the
        // buttons redraw.
        for (int i = 0; i < selectBeanList.size(); i++) {
            selectBeanList.get(i).setExpanded(false);
        }

        adapter.setItems(selectBeanList);
        adapter.refresh();
    }

    /**
     * 当有按钮的点击事件的时候，会用此接口来回调
     */
    public void setOnBtnClickLitener(ItemClickListener onBtnClickLitener ) {
        this.onBtnClickLitener = onBtnClickLitener;
    }
    public interface ItemClickListener {
        void onItemClick(int selectNum);
    }


}
