/*
 * Shows the hot matches section of the home page: a title row, a list of matches and a total-count
 * label. Tapping the title row opens InstantGuessTabActivity with the football type. The
 * constructor inflates home_mid_layout, binds the views with ButterKnife and attaches an
 * IndexHotGuessAdapter to the list. setDataList pushes data into that adapter and reads the total
 * from the first item. With no data, the whole section hides itself.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.adapter.home.IndexHotGuessAdapter;
import com.ralnerix.instantguess.component.QmcListView;
import com.ralnerix.instantguess.model.homehotmatch.HotMatchBaseBean;

import java.util.List;

public class HomeMidLayout extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.hotMatchTitleLayout)
    RelativeLayout hotMatchTitleLayout;

    @BindView(R.id.hotMatchListView)
    QmcListView hotListView;

    @BindView(R.id.totalNumberContent)
    TextView totalNumberContent;

    private Context context;

    private IndexHotGuessAdapter indexHotGuessAdapter;

    /**
     * Null or empty data hides both the list and this layout, so the section takes no space. The
     * visible branch therefore has to restore both on a later non-empty call.
     */
    public void setDataList(List<HotMatchBaseBean> dataList) {

        if (dataList == null || dataList.size() == 0) {
            hotListView.setVisibility(GONE);
            setVisibility(GONE);
            return;
        }
        hotListView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

        indexHotGuessAdapter.setData(dataList);
        indexHotGuessAdapter.notifyDataSetChanged();

        // The label is set after the adapter update and depends only on the first item.
        setTotlalNum(dataList);
    }

    /**
     * Uses the first item's getMatchNums as the count for the whole list. A value such as "12" is
     * wrapped into the label text, while an empty or null value shows "--". A null first item
     * leaves the label unchanged, and any exception is printed and swallowed.
     */
    private void setTotlalNum(List<HotMatchBaseBean> dataList) {
        try {
            HotMatchBaseBean dataItem = dataList.get(0);
            if (dataItem == null)
                return;

            if (!TextUtils.isEmpty(dataItem.getMatchNums())) {
                totalNumberContent.setText("全部" + dataItem.getMatchNums() + "场");
            } else {
                totalNumberContent.setText("--");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public HomeMidLayout(Context context) {
        this(context, null);
    }

    public HomeMidLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Both shorter constructors chain here.
     */
    public HomeMidLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_mid_layout, this);
        ButterKnife.bind(this, view);


        hotMatchTitleLayout.setOnClickListener(this);
        indexHotGuessAdapter = new IndexHotGuessAdapter(context);
        hotListView.setAdapter(indexHotGuessAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hotMatchTitleLayout:
                Intent intent = new Intent();
                intent.setClass(context, InstantGuessTabActivity.class);
                // The tab screen receives "football" as the "type" string extra.
                intent.putExtra("type", "football");
                context.startActivity(intent);
                break;
        }
    }
}
