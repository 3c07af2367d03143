/*
 * Card for one popular prize, showing an image, a name and an amount; tapping it opens the prize's
 * link. At construction, a boolean styleable attribute picks the vertical goods_item_v or the
 * horizontal goods_item_h layout. The card's child views are then looked up by id. setGoodsInfo
 * fills the card and stores the link in turnUrl, which onClick reads later, so a tap before any
 * data shows a toast instead.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import util.BetUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.PopularPrizesBean;
import com.squareup.picasso.Picasso;

public class HomeGoodsView extends FrameLayout implements View.OnClickListener {

    private ImageView goodsImg;
    private TextView goodsName;
    private TextView goodsPrice;
    private Context context;

    /**
     * Read once from index 0 of R.styleable.goodsView; false selects the horizontal layout.
     */
    private boolean mIsVer = false;

    /**
     * Starts empty, so a click before setGoodsInfo takes the toast branch in onClick.
     */
    private String turnUrl = "";

    public HomeGoodsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    public HomeGoodsView(@NonNull Context context) {
        this(context, null);
    }

    public HomeGoodsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(AttributeSet attrs) {
        // With null attrs the attribute falls back to false. The TypedArray is recycled right
        // after reading, before the layout is inflated.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.goodsView);
        mIsVer = typedArray.getBoolean(0, false);
        typedArray.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mIsVer) {
            inflater.inflate(R.layout.goods_item_v, this);
        } else {
            inflater.inflate(R.layout.goods_item_h, this);
        }


        goodsImg = (ImageView) findViewById(R.id.goodsImg);
        goodsName = (TextView) findViewById(R.id.goodsName);
        goodsPrice = (TextView) findViewById(R.id.goodsPrize);
        setOnClickListener(this);

    }

    /**
     * A name or amount that is empty keeps the previous text instead of clearing it, so a reused
     * card can show an earlier prize's values. A null bean throws on the first call inside the try
     * and is only printed, leaving the card and turnUrl unchanged.
     */
    public void setGoodsInfo(PopularPrizesBean prizeBean) {
        //商品链接
        try {
            turnUrl = prizeBean.getTurnUrl();

            //商品图片
            setGoodsImg(prizeBean.getImgUrl(), goodsImg);
            //商品名称
            if (!TextUtils.isEmpty(prizeBean.getName())) {
                goodsName.setText(prizeBean.getName());
            }
            //竞猜币
            if (!TextUtils.isEmpty(prizeBean.getAmount())) {
                goodsPrice.setText(prizeBean.getAmount());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void setGoodsImg(String imgUrl, ImageView goodsImg) {

        // A whitespace-only URL such as "  " fails the trim check and falls back to the default
        // icon. Any other URL is trimmed before loading.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.trim().length() != 0) {
            Picasso.with(context)
                    .load(imgUrl.trim())
                    .placeholder(R.drawable.popular_goods_default_icon)
                    .error(R.drawable.popular_goods_default_icon)
                    .into(goodsImg);
        } else {
            Picasso.with(context)
                    .load(R.drawable.popular_goods_default_icon)
                    .into(goodsImg);
        }
    }


    @Override
    public void onClick(View v) {

        // isEmpty treats a null turnUrl the same as an empty one, so both show the toast.
        if (!TextUtils.isEmpty(turnUrl)) {
            BetUtils.openLinkInNewTask(context, turnUrl);
        } else {
            Toast.makeText(context, "暂无更多信息", Toast.LENGTH_SHORT).show();
        }

    }
}
