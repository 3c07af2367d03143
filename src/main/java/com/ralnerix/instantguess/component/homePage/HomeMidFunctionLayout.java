/*
 * A row of three tiles on the home page, each of which starts an activity. initView inflates
 * home_mid_function_layout and registers this view as the click listener for ZNTJLayout,
 * ZQKBLayout and JCGLLayout. onClick maps the tapped tile's id to its target. ZNTJLayout opens
 * DataRecommendListActivity; the other two pass an AppConfig URL to ActionDetailActivity through
 * toH5.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.recommend.DataRecommendListActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;

public class HomeMidFunctionLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Looked up once in initView. Each must exist in the inflated layout, or the
     * setOnClickListener calls that follow will throw.
     */
    private LinearLayout ZQKBLayout, JCGLLayout, ZNTJLayout;

    private Context context;


    public HomeMidFunctionLayout(Context context) {
        this(context, null);
    }

    public HomeMidFunctionLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public HomeMidFunctionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_mid_function_layout, this);

        ZNTJLayout = (LinearLayout) findViewById(R.id.ZNTJLayout);
        ZQKBLayout = (LinearLayout) findViewById(R.id.ZQKBLayout);
        JCGLLayout = (LinearLayout) findViewById(R.id.JCGLLayout);

        ZNTJLayout.setOnClickListener(this);
        ZQKBLayout.setOnClickListener(this);
        JCGLLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three tiles are ignored.
        switch (v.getId()) {
            case R.id.ZNTJLayout:
                //数据推荐，数据推荐列表页
                Intent intent = new Intent(context, DataRecommendListActivity.class);
                context.startActivity(intent);
                break;
            case R.id.ZQKBLayout:
                toH5(AppConfig.zcKbUrl);
                break;
            case R.id.JCGLLayout:
                toH5(AppConfig.lotteryFootballUrl);
                break;
        }
    }

    /**
     * Starts ActionDetailActivity with the URL under the "linkUrl" extra key.
     */
    private void toH5(String url) {
        Intent intent = new Intent();
        intent.setClass(context, ActionDetailActivity.class);
        intent.putExtra("linkUrl", url);
        context.startActivity(intent);
    }
}
