/*
 * Shows an empty-data placeholder. Each constructor inflates common_default_page_layout into this
 * RelativeLayout and keeps its image, main text and description text views, which the public
 * setters then change. Callers either set the image and text directly or pick a preset text by a
 * type key. Image size, text sizes and the description are set separately, and setting the
 * description also makes it visible.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

public class CommonDefaultPageLayout extends RelativeLayout {
    private RelativeLayout noBetDataLayout;
    private ImageView noBetData_ImageView;
    private TextView noBetDataDescribeTextView;
    private TextView noBetData_TextView;
    private Context mContext;
    public CommonDefaultPageLayout(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's views here, so findViewById below
        // finds them in this view's own tree.
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_default_page_layout,this);
        noBetData_ImageView = (ImageView)findViewById(R.id.noBetData_ImageView);
        noBetData_TextView = (TextView)findViewById(R.id.noBetData_TextView);
        noBetDataDescribeTextView = (TextView)findViewById(R.id.noBetDataDescribeTextView);
        // mContext is stored after inflation and is read only by setNoBetShowByType, to resolve
        // string resources.
        mContext = context;
    }

    public CommonDefaultPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_default_page_layout,this);
        noBetData_ImageView = (ImageView)findViewById(R.id.noBetData_ImageView);
        noBetData_TextView = (TextView)findViewById(R.id.noBetData_TextView);
        noBetDataDescribeTextView = (TextView)findViewById(R.id.noBetDataDescribeTextView);
        mContext = context;
    }

    public void setNoBetDataLayoutShow(int imgIdRes,String showText){
        // Failures such as a resource id that does not exist are caught and printed, so the image
        // or the text may be left unchanged.
        try {
            noBetData_ImageView.setBackgroundResource(imgIdRes);
            noBetData_TextView.setText(showText);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setDescribeText(String text){
        noBetDataDescribeTextView.setText(text);
        noBetDataDescribeTextView.setVisibility(VISIBLE);
    }

    public  void setNoDataImageSize(int width , int height){
        // LayoutParams here resolves to RelativeLayout.LayoutParams, so the cast holds only if the
        // image sits in a RelativeLayout. Width and height are in pixels, and setting the params
        // back triggers a new layout.
        LayoutParams layoutParams = (LayoutParams) noBetData_ImageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        noBetData_ImageView.setLayoutParams(layoutParams);

    }

    public  void setDataTextViewSize(int size){
        // The int is taken as a scaled-pixel (sp) size, so 14 means 14sp.
        noBetData_TextView.setTextSize(size);

    }

    public  void setDataDescribeTextViewSize(int size){
        noBetDataDescribeTextView.setTextSize(size);
    }

    /**
     * 根据无数据提示类型，显示无数据UI
     * **/
    public void setNoBetShowByType(String lotteryType,String noDataType){
        // The text is chosen from noDataType. An unknown type changes nothing, and noNoticeInfo
        // also leaves the current text as it is.
        try {
            //没有选择玩法时显示
            if ("noPlayMethod".equals(noDataType)){
                noBetData_TextView.setText(mContext.getResources().getString(R.string.new_bet_no_data_show_this));
                //没有选择任何投注选项
            }else if ("noLotteryPlay".equals(noDataType)){
                noBetData_TextView.setText(mContext.getResources().getString(R.string.all_bet_no_data_show_this));
                //没有公告数据
            }else if ("noNoticeInfo".equals(noDataType)){

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
