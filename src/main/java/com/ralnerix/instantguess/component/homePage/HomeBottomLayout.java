/*
 * Shows the home page's hot goods section: a title row with a more button, and a grid of prizes.
 * The grid is swapped for an empty-state page when there is nothing to show. The three-argument
 * constructor inflates home_bottom_layout, binds the annotated views through ButterKnife, wires
 * the more button, then attaches a new HotGoodsAdapter to the grid. setPrizesBeanList is the data
 * entry point and decides whether the grid or noDataPage is visible.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.BetUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.home.HotGoodsAdapter;
import com.ralnerix.instantguess.component.NoDataOrNetPage;
import com.ralnerix.instantguess.component.QmcGridView;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.PopularPrizesBean;

import java.util.List;

public class HomeBottomLayout extends LinearLayout implements View.OnClickListener {

    //热门竞猜标题，查看更到
    @BindView(R.id.hotInfoTitleLayout)
    RelativeLayout hotInfoTitleLayout;
    @BindView(R.id.moreBtn)
    TextView moreBtn;

    //热门商品
    @BindView(R.id.noDataPage)
    NoDataOrNetPage noDataPage;
    @BindView(R.id.hotGoodsListView)
    QmcGridView hotGoodsListView;

    private Context context;
    private HotGoodsAdapter hotGoodsAdapter;

    public HomeBottomLayout(Context context) {
        this(context, null);
    }

    public HomeBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置热门商品，奖品的列表
     *
     * @param prizesBeanList
     */
    public void setPrizesBeanList(List<PopularPrizesBean> prizesBeanList) {
        // Null or empty input hides the grid and shows noDataPage, but does not clear the adapter,
        // so earlier rows stay in it.
        if (prizesBeanList == null || prizesBeanList.size() == 0) {
            hotGoodsListView.setVisibility(GONE);
            noDataPage.setVisibility(VISIBLE);
            return;
        }
        setGoodsInfo(prizesBeanList);
    }

    /**
     * 设置商品列表的内容
     *
     * @param prizesBeanList
     */
    private void setGoodsInfo(List<PopularPrizesBean> prizesBeanList) {
        // Visibility is flipped back here because an earlier empty call may have hidden the grid.
        hotGoodsListView.setVisibility(VISIBLE);
        noDataPage.setVisibility(GONE);
        hotGoodsAdapter.setData(prizesBeanList);
        hotGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * The order matters. initView must bind the fields before addListener uses moreBtn and before
     * the adapter is attached to hotGoodsListView; otherwise those fields would still be null.
     */
    public HomeBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        addListener();
        hotGoodsAdapter = new HotGoodsAdapter(context);
        hotGoodsListView.setAdapter(hotGoodsAdapter);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_bottom_layout, this);
        // inflate was given this layout as parent and returns it, so binding against view fills
        // the @BindView fields of this layout.
        ButterKnife.bind(this, view);

    }

    /*
    添加监听事件
     */
    private void addListener() {
        moreBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only moreBtn is registered with this listener, so any other id falls through with no
        // action.
        switch (v.getId()) {
            case R.id.moreBtn:

                BetUtils.openLinkInNewTask(context, AppConfig.goldIndexUrl);
                break;
        }
    }
}
