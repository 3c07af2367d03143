/*
 * Shows a carousel of ad images and opens another screen when a page is tapped. The constructor
 * inflates home_ad_layout into this view and sets click and page-change listeners on the
 * MZBannerView. Each listener receives this layout, so it can reach package-level members such as
 * turnActivity. Callers then pass the ads to setDataList. AdBannerHolder builds one page and loads
 * its image with Picasso, using a default drawable when there is no URL.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import banner.BannerViewHolder;

import util.PageRouter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.mzbanner.MZBannerView;
import com.ralnerix.instantguess.model.FlipperImgBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeAdFlipperLayout extends LinearLayout {

    /**
     * Stored before the empty check in setDataList, so it can hold null or an empty list.
     */
    List<FlipperImgBean> mListData;
    Context context;
    private MZBannerView mzBannerView;
    UserManager userUtils;

    public HomeAdFlipperLayout(@NonNull Context context) {
        this(context, null);
    }

    public HomeAdFlipperLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every construction path inflates the layout and
     * attaches the listeners.
     */
    public HomeAdFlipperLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_ad_layout, this);

        // mzBannerView must be taken from the inflated layout before initBannerView runs, because
        // the listeners are set on it.
        mzBannerView = (MZBannerView) findViewById(R.id.mzBannerView);
        initBannerView();

    }


    private void initBannerView() {
        mzBannerView.setBannerPageClickListener(new FlipperItemClickListener(this));
        mzBannerView.addPageChangeListener(new FlipperPageChangeListener(this));
    }

    /**
     * The item's href becomes the point of a TurnPageBean, and PageRouter.openPage is called with
     * false as its second argument. Any exception, such as one from a null bean, is printed and
     * swallowed, so a tap never crashes the view.
     */
    final void turnActivity(FlipperImgBean bean) {
        try {
            TurnPageBean turnPageBean = new TurnPageBean();
            turnPageBean.setPoint(bean.getHref());
            PageRouter.openPage(context, false, turnPageBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null or empty lists return early, leaving the banner's current pages untouched. One item
     * turns looping and the indicator off. Two or more items, for example three ads, turn both on
     * before setPages gets the list and a FlipperViewHolderFactory built from this layout.
     */
    public void setDataList(List<FlipperImgBean> mListData, UserManager userUtils) {
        this.mListData = mListData;
        this.userUtils = userUtils;
        if (mListData == null || mListData.size() == 0)
            return;

        if (mListData.size() == 1) {
            mzBannerView.setCanLoop(false);
            mzBannerView.setIndicatorVisible(false);
        } else {
            mzBannerView.setCanLoop(true);
            mzBannerView.setIndicatorVisible(true);
        }
        mzBannerView.setPages(mListData, new FlipperViewHolderFactory(this));
    }


    /**
     * createView must run before onBind, because onBind draws into the ImageView that createView
     * stores.
     */
    public static class AdBannerHolder implements BannerViewHolder<FlipperImgBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so the root's layout_ attributes are not applied at
            // inflation.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, FlipperImgBean data) {
            // A non-empty URL loads with ad_default_bg as both placeholder and error image. A null
            // or empty URL shows ad_default_bg directly.
            if (!TextUtils.isEmpty(data.getUrl())) {
                Picasso.with(context)
                        .load(data.getUrl())
                        .placeholder(R.drawable.ad_default_bg)
                        .error(R.drawable.ad_default_bg)
                        .into(imageView);
            } else {
                Picasso.with(context)
                        .load(R.drawable.ad_default_bg)
                        .into(imageView);
            }

        }
    }


}
