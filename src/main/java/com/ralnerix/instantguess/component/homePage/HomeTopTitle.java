/*
 * Home page title bar whose background and title colour follow the scroll position reported by
 * HomeNestedScrollView. Both constructors inflate index_top_layout into this view and register
 * this as the bar's click listener. The three state methods share the blue (37, 109, 231) and
 * differ only in alpha: 0 when hidden, 255 when fully shown, and a value proportional to scroll in
 * between.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnerix.instantguess.R;

public class HomeTopTitle extends LinearLayout implements View.OnClickListener {

    protected TextView centerHomeTopTitle;
    private RelativeLayout titleHomeBarLayout;
    private Context mContext;

    public HomeTopTitle(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View indexTopLayout = inflater.inflate(R.layout.index_top_layout, this);

        centerHomeTopTitle = (TextView) indexTopLayout.findViewById(R.id.topName);
        titleHomeBarLayout = (RelativeLayout) indexTopLayout.findViewById(R.id.topLayout);
        titleHomeBarLayout.setOnClickListener(this);
        mContext = context;
    }

    public HomeTopTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View indexTopLayout = inflater.inflate(R.layout.index_top_layout, this);
        centerHomeTopTitle = (TextView) indexTopLayout.findViewById(R.id.topName);
        titleHomeBarLayout = (RelativeLayout) indexTopLayout.findViewById(R.id.topLayout);
        titleHomeBarLayout.setOnClickListener(this);
        mContext = context;
    }

    /**
     * 当界面滑动的时候导航栏可以显示正常的效果
     */
    public void setTopViewVisible(){
        titleHomeBarLayout.setBackgroundColor(Color.argb(255, 37, 109, 231));
        centerHomeTopTitle.setVisibility(View.VISIBLE);
        centerHomeTopTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        setVisibility(View.VISIBLE);
    }

    public void setTopViewInVisible(){
        // Only the background alpha and the title visibility change here; the view's own
        // visibility is left as it was. setTopViewVisible and setTopViewAlphaShoow both set it
        // back to VISIBLE.
        titleHomeBarLayout.setBackgroundColor(Color.argb(0, 37, 109, 231));
        centerHomeTopTitle.setVisibility(View.GONE);
    }

    // 透明度渐变布局
    public void setTopViewAlphaShoow(int scrollY, int alphaHegith)
    {
        // Float division keeps the fraction. With scrollY 45 and alphaHegith 90, the scale is 0.5
        // and the alpha is 127.5, which the int casts below truncate to 127 for both the
        // background and the white title text.
        float scale = (float) scrollY / alphaHegith;
        float alpha = (255 * scale);

        centerHomeTopTitle.setVisibility(View.VISIBLE);
        titleHomeBarLayout.setBackgroundColor(Color.argb((int)alpha, 37, 109, 231));
        centerHomeTopTitle.setTextColor(Color.argb((int)alpha, 255, 255, 255));
        this.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(mContext, "hashda", Toast.LENGTH_LONG);
    }
}
