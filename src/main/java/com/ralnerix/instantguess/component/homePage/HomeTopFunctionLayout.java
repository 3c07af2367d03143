/*
 * Home page header block that inflates home_top_function_layout and wires up a rolling
 * announcement strip and a grid of format icons backed by a LotteryExtraAdapter.
 * setTopForthIconData must run first: it loads the icons from FormatSettingManager, configures the
 * adapter and attaches it to the grid. notifyData later swaps the list and refreshes the grid.
 * Both paths call checkDescription, which hides every description cell when no icon carries one.
 * Other methods feed the announcement roller, show or hide its layout, and start or stop it.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.LotteryExtraAdapter;
import com.ralnerix.instantguess.component.QmcGridView;
import com.ralnerix.instantguess.component.RollingLayout;
import com.ralnerix.instantguess.constants.FormatSettingManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ExtensionResourceBean;
import com.ralnerix.instantguess.model.FormatIconDataBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserManager;

import util.AppUtil;

import java.util.List;

/**
 * 首页头部功能布局
 */
public class HomeTopFunctionLayout extends LinearLayout implements View.OnClickListener {
    private Context context;


    private LotteryExtraAdapter lotteryExtraAdapter;
    private List<FormatIconDataBean> formatIconDataList;

    private LinearLayout scrollLayout;// 公告布局
    private RollingLayout rollingLayout;// 公告自设控件

    private QmcGridView marketGridView;


    public HomeTopFunctionLayout(Context context) {
        this(context, null);
    }

    public HomeTopFunctionLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopFunctionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // findViewById calls below search the inflated views.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_top_function_layout, this);

        rollingLayout = (RollingLayout) findViewById(R.id.rollingdownUp);
        scrollLayout = (LinearLayout) findViewById(R.id.scroll_layout);
        marketGridView = (QmcGridView) findViewById(R.id.marketGridView);

        // The adapter is created here with no items and reaches the grid only in
        // setTopForthIconData.
        lotteryExtraAdapter = new LotteryExtraAdapter(context);
    }

    /**
     * 设置适配器的初始数据
     *
     * @param formatSetting    格式设置
     * @param userUtils         登录工具类
     */
    public void setTopForthIconData(FormatSettingManager formatSetting, UserManager userUtils) {
        formatIconDataList = formatSetting.getFormatIcons();
        // checkDescription runs before setItems and setAdapter, so the adapter's hide flag is
        // already set when the grid first binds its cells.
        checkDescription();
        lotteryExtraAdapter.setItems(formatIconDataList);
        lotteryExtraAdapter.setConfig(formatSetting, userUtils);

        marketGridView.setAdapter(lotteryExtraAdapter);
    }

    /**
     * 适配器的刷新
     */
    public void notifyData(List<FormatIconDataBean> formatIconDataList) {
        this.formatIconDataList = formatIconDataList;
        checkDescription();
        lotteryExtraAdapter.setItems(formatIconDataList);
        // Only the items change here. The config and grid binding from setTopForthIconData are
        // kept as they are.
        lotteryExtraAdapter.notifyDataSetChanged();
    }

    /**
     * 检查游戏描述
     */
    private void checkDescription(){
        // j counts icons with no extension or with an empty description. With three icons of which
        // only one has a description, j = 2, which is not 3, so descriptions stay visible. An
        // empty list gives j = 0 = size and hides them.
        int j = 0;
        for (int i = 0; i < formatIconDataList.size(); i++) {
            ExtensionResourceBean bean = formatIconDataList.get(i).getExt();
            if (bean == null) {
                j++;
            } else {
                if (TextUtils.isEmpty(bean.getDescription())) {
                    j++;
                }
            }
        }
        if (j == formatIconDataList.size()) {
            lotteryExtraAdapter.setHideDescribe(true);
        } else {
            lotteryExtraAdapter.setHideDescribe(false);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 滚动信息
     *
     * @param returnBean 滚动信息返回实体类
     */
    public void setScrollData(BaseBean returnBean) {

        // returnBean is cast to ReturnBean before getResult is read. A result that is blank after
        // trimming leaves the roller unchanged.
        if (returnBean != null && !TextUtils.isEmpty(((ReturnBean) returnBean).getResult().trim().toString())) {
            AppUtil.bindRollingMessages(context, returnBean, rollingLayout);
        }
    }

    // 控制公告布局是否显示
    public void setCrollViewGone(boolean isFlag) {

        // true shows the announcement layout; false removes it from the layout with GONE.
        if(isFlag) {
            scrollLayout.setVisibility(View.VISIBLE);
        }else{
            scrollLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否开启滚动
     * @param isStart true开启，false停止
     */
    public void stopRolling(boolean isStart){
        // true starts the roller and false stops it.
        if(isStart){
            rollingLayout.startRolling();
        } else {
            rollingLayout.stopRolling();
        }
    }

}
