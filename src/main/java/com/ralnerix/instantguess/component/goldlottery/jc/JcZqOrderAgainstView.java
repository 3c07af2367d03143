package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.adapter.BaseAgainstAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.SelectionManager;
import com.ralnerix.instantguess.component.ViewHolders;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * Match row of the football cart (JCOrdersActivity): the teams, the picked odds boxes of the play
 * (still changeable), the picked options of a mixed match, and the 胆 toggle. Picks go through the
 * row's SelectionManager, the toggle through the adapter's dan rules.
 */
public class JcZqOrderAgainstView extends JcZqAgainstView implements View.OnClickListener {

    private BaseAgainstAdapter orderAdapter;
    private List<JCAgainstDataBean> mCancelSelectedTeamList;
    private boolean showDan = true;
    private boolean detailEnabled;
    private final TextView danText;
    private final ViewHolders.ZqHolder danHolder = new ViewHolders.ZqHolder();

    public JcZqOrderAgainstView(Context context) {
        this(context, null);
    }

    public JcZqOrderAgainstView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mJCBaseActivity = null;
        danText = (TextView) findViewById(R.id.jczq_order_dan);
        danHolder.statusText = danText;
        danText.setOnClickListener(this);
        findViewById(R.id.buy_jc_expand_analysis_layout).setVisibility(View.GONE);
    }

    /**
     * Binds one picked match for the play playType. hideDan is the single-match mode of the cart
     * (no 胆 there); detailEnabled lets the mixed row's option text open the all-plays dialog.
     */
    public void initView(String playType, JCAgainstDataBean bean, List<JCAgainstDataBean> list, boolean hideDan,
                         BaseAgainstAdapter adapter, boolean detailEnabled, boolean isOrder) {
        this.isOrder = isOrder;
        this.orderAdapter = adapter;
        this.detailEnabled = detailEnabled;
        this.jcAgainstDataBean = bean;
        this.lotNo = playType;
        this.isDanGuan = hideDan;
        this.playIndex = hideDan ? 4 : 0;
        this.mTeamInfoList = list;
        initCommonTitleLayout();
        if ("3010".equals(playType)) {
            initSpfView(bean);
        } else if ("3008".equals(playType)) {
            initJqsView(bean);
        } else if ("3009".equals(playType)) {
            initBqcView(bean);
        } else if ("3007".equals(playType)) {
            initBfView(bean);
        } else if ("3011".equals(playType)) {
            initOrderHunheView(bean);
            setDetailBtnText();
        } else if ("3014".equals(playType)) {
            initExyView(bean);
        }
    }

    public void setmCancelSelectedTeamList(List<JCAgainstDataBean> cancelSelectedTeamList) {
        this.mCancelSelectedTeamList = cancelSelectedTeamList;
    }

    /** Restores the boxes from the match's picks; a tap toggles the box and reports it. */
    public void setMyCheckBox(JCAgainstDataBean bean, final SelectionManager selectionManager) {
        if (checkBoxs == null || "3007".equals(lotNo) || "3011".equals(lotNo)) {
            return;
        }
        for (final QmcCheckBox box : checkBoxs) {
            box.setChecked(bean.selectedStateMap.containsKey(box.getPosition()));
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    box.setChecked(!box.isChecked());
                    selectionManager.updateSelection(box.isChecked() ? 0 : 1, box.getPosition(), true);
                }
            });
        }
    }

    /** The picked options (or the prompt) on the row's option button. */
    public void setDetailBtnText() {
        if (detailBtn == null) {
            return;
        }
        jcAgainstDataBean.initSelectInfo(lotNo);
        if (TextUtils.isEmpty(jcAgainstDataBean.detailBtnText)) {
            detailBtn.setText(mContext.getString(R.string.buy_jc_click_select_text));
        } else {
            detailBtn.setText(jcAgainstDataBean.detailBtnText);
        }
    }

    public void setShowDan(boolean showDan) {
        this.showDan = showDan;
        if (!showDan) {
            danText.setVisibility(View.GONE);
        }
    }

    /** Shows or hides the 胆 toggle by the adapter's rules and colours it by the match's dan flag. */
    public void setGameDanShowState() {
        if (orderAdapter == null) {
            return;
        }
        orderAdapter.updateDanVisibility(danHolder, jcAgainstDataBean);
        orderAdapter.refreshDanColor(jcAgainstDataBean, danHolder);
    }

    /** Whether the 胆 toggle is offered on this row. */
    public boolean isShowDan() {
        return showDan && danText.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jczq_order_dan) {
            if (orderAdapter != null && orderAdapter.toggleDan(jcAgainstDataBean, danHolder)) {
                orderAdapter.notifyRefresh();
            }
            return;
        }
        if (detailEnabled || v.getId() != R.id.jczqHunHeDetailBtn) {
            super.onClick(v);
        }
    }
}
