/*
 * Header view for one expert recommendation: it inflates its XML into itself, binds the child
 * views and attaches itself as click listener. setRecommendDetail stores the detail, fills the
 * name, tag, seven-entry stats, HTML title and time text, loads the avatar with Picasso, and then
 * derives the follow-button style and the status badge from that stored detail. Clicks read the
 * same stored detail: the avatar opens the expert page, and the follow area is passed to whichever
 * of two known activities hosts the view. setRecommendDetail must therefore run before any click
 * is acted on.
 */
package com.ralnerix.instantguess.component.recommend;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppUtil;
import util.BetUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.order.ExportOrderDetailActivity;
import com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendDetail;
import com.squareup.picasso.Picasso;

public class ExpertRecommendDetailTitleLayout extends LinearLayout implements View.OnClickListener {

    /**
     * The constructor's context, used for inflation, color lookups, Picasso, and as the host
     * activity that receives follow clicks.
     */
    private Context mContext;

    public ExpertRecommendDetailTitleLayout(Context context) {
        // Each constructor chains down to the three-argument one, so initView() runs whichever
        // constructor inflation uses.
        this(context, null);
    }

    public ExpertRecommendDetailTitleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpertRecommendDetailTitleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }



    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root and no attach flag, inflate adds the XML's children directly to
        // this LinearLayout.
        View contentView = inflater.inflate(R.layout.expert_recommend_detail_title_layout, this);
        // Binding must come before the setOnClickListener calls, because the @BindView fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this,contentView);
        guanZhuLayout.setOnClickListener(this);
        exportIconView.setOnClickListener(this);

    }

    /**
     * Package-private so the binding class in this package can assign these fields directly.
     */
    @BindView(R.id.exportIconView)
    CutCircleImgUtils exportIconView;
    @BindView(R.id.exportNameView)
    TextView exportNameView;
    @BindView(R.id.exportFlagView)
    TextView exportFlagView;
    @BindView(R.id.sevenHitMessageView)
    ShapeTextView sevenHitMessageView;
    @BindView(R.id.sevenHitRateView)
    ShapeTextView sevenHitRateView;
    @BindView(R.id.recommendInfoTitleView)
    TextView recommendInfoTitleView;
    @BindView(R.id.timeDescView)
    TextView timeDescView;
    @BindView(R.id.guanZhuLayout)
    LinearLayout guanZhuLayout;
    @BindView(R.id.subcribeBtn)
    TextView subcribeBtn;
    @BindView(R.id.recommendRightStatusView)
    ShapeTextView recommendRightStatusView;





    /**
     * The last detail passed in. checkSubcribeBtnStatus, chjeckRightStatus and onClick all read it
     * rather than taking a parameter.
     */
    private ExpertRecommendDetail recommendDetail;

    /**
     * Expects a non-null detail and an already bound view. Calling it again with another detail
     * restyles every view, including the badge.
     */
    public void setRecommendDetail(ExpertRecommendDetail recommendDetail) {
        this.recommendDetail = recommendDetail;
        exportNameView.setText(recommendDetail.getExpertName());
        exportFlagView.setText(recommendDetail.getExpertTag());
        sevenHitMessageView.setText(AppUtil.orDefaultDash(recommendDetail.getLastSevenRight()));
        // The profit value is wrapped between the 盈利率 label and a percent sign, so a profit of 12
        // would read 盈利率12%.
        sevenHitRateView.setText("盈利率"+AppUtil.orDefaultDash(recommendDetail.getLastSevenProfit())+"%");
        recommendInfoTitleView.setText(Html.fromHtml(recommendDetail.getRecommendTitle()));
        timeDescView.setText(recommendDetail.getTimeDesc());
        // An empty or null URL loads the default drawable straight away. Otherwise the same
        // drawable serves as both placeholder and error image, so a failed download still shows an
        // icon.
        if(TextUtils.isEmpty(recommendDetail.getExpertHeadUrl())){
            Picasso.with(mContext).load(R.drawable.export_default_icon).into(exportIconView);
        }
        else{
            Picasso.with(mContext)
                    .load(recommendDetail.getExpertHeadUrl())
                    .placeholder(R.drawable.export_default_icon)
                    .error(R.drawable.export_default_icon)
                    .into(exportIconView);
        }
        // These two run after the field is assigned because both read recommendDetail.
        checkSubcribeBtnStatus();
        chjeckRightStatus();
    }

    private void checkSubcribeBtnStatus() {
        String action = recommendDetail.getFollow();
        // Only the exact string "1" counts as followed. null and any other value fall to the +关注
        // style, and "1".equals(...) cannot throw on null.
        if("1".equals(action)){//是否关注专家   1  是
            subcribeBtn.setText("已关注");
            subcribeBtn.setTextColor(mContext.getResources().getColor(R.color.commnon_btn_default_storke_shape_color));
            subcribeBtn.setBackgroundResource(R.drawable.common_btn_default_stroke_chape);
        }
        else{
            subcribeBtn.setText("+关注");
            subcribeBtn.setTextColor(mContext.getResources().getColor(R.color.commnon_btn_storke_shape_color));
            subcribeBtn.setBackgroundResource(R.drawable.common_btn_stroke_chape);
        }
    }

    public void hideGuanZhuLayout() {
        guanZhuLayout.setVisibility(GONE);
    }

    private void chjeckRightStatus() {
        String orderState = recommendDetail.getOrderState();


        // The badge is made visible up front so that reusing the view after a detail that hid it
        // still shows it. Only the final else hides it again.
        recommendRightStatusView.setVisibility(VISIBLE);
        // Values "0" to "4" each pick a label plus a text and fill color. For example, "1" gives
        // white text on the app red fill, while "0", "3" and "4" use a transparent fill.
        if("0".equals(orderState)){
            //未开赛
            recommendRightStatusView.setText("未开赛");
            recommendRightStatusView.setTextColor(mContext.getResources().getColor(R.color.export_recommmend_right_text_color));
            recommendRightStatusView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
        }
        else if("1".equals(orderState)){
            //中奖
            recommendRightStatusView.setText("荐中");
            recommendRightStatusView.setTextColor(mContext.getResources().getColor(R.color.white));
            recommendRightStatusView.setSolidColor(mContext.getResources().getColor(R.color.app_common_red));
        }
        else if("2".equals(orderState)){
            //未中奖
            recommendRightStatusView.setText("未荐中");
            recommendRightStatusView.setTextColor(mContext.getResources().getColor(R.color.white));
            recommendRightStatusView.setSolidColor(mContext.getResources().getColor(R.color.export_recommmend_right_bg_color));
        }
        else if("3".equals(orderState)){
            //等待赛果
            recommendRightStatusView.setText("等待赛果");
            recommendRightStatusView.setTextColor(mContext.getResources().getColor(R.color.export_recommmend_right_text_color));
            recommendRightStatusView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
        }
        else if("4".equals(orderState)){
            //比赛取消
            recommendRightStatusView.setText("比赛取消");
            recommendRightStatusView.setTextColor(mContext.getResources().getColor(R.color.export_recommmend_right_text_color));
            recommendRightStatusView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
        }
        else{
            // null or any value outside "0" to "4" hides the badge entirely.
            recommendRightStatusView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Clicks reaching here come from the two views registered in initView, so only these
            // two ids are handled.
            switch (v.getId()){
                case R.id.exportIconView:
                    BetUtils.openExpertPage(mContext, recommendDetail.getExpertId());
                    break;
                case R.id.guanZhuLayout:
                    // Only the two activity types below receive follow clicks. Under any other
                    // host context the click does nothing.
                    if (mContext instanceof ExpertRecommendDetailActivity) {
                        ((ExpertRecommendDetailActivity)mContext).onSubscribeClick();
                    }else if (mContext instanceof ExportOrderDetailActivity) {
                        ((ExportOrderDetailActivity)mContext).subscribeExpert();
                    }
                    break;
            }
        }catch (Exception e){
            // Any exception, such as the NullPointerException from a click before
            // setRecommendDetail, is printed and swallowed so the click never crashes the view.
            e.printStackTrace();
        }
    }
}
