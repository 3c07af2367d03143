/*
 * Shows a non-scrolling ad banner for the middle of the home page. The constructor inflates
 * home_middle_adver_layout, binds mzBannerView through ButterKnife, and attaches click and
 * page-change listeners that receive this layout. setDataList hands the ads to the banner with
 * looping, scrolling and the indicator all turned off. MiddleAdBannerHolder loads each image, with
 * middle_ad_default_bg as fallback. turnActivity opens the page that an item's href points to.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import banner.BannerViewHolder;

import util.PageRouter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.mzbanner.MZBannerView;
import com.ralnerix.instantguess.model.FlipperImgBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeMiddleAdFlipperLayout extends LinearLayout {

    List<FlipperImgBean> mListData;
    Context context;
    /**
     * Null until ButterKnife.bind runs in the constructor, so initBannerView must be called after
     * binding.
     */
    @BindView(R.id.mzBannerView)
    MZBannerView mzBannerView;
    UserManager userUtils;

    public HomeMiddleAdFlipperLayout(Context context) {
        this(context, null);
    }

    public HomeMiddleAdFlipperLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMiddleAdFlipperLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_middle_adver_layout, this);

        ButterKnife.bind(this, view);

        initBannerView();

    }


    private void initBannerView() {
        mzBannerView.setBannerPageClickListener(new MiddleFlipperItemClickListener(this));
        mzBannerView.addPageChangeListener(new MiddleFlipperPageChangeListener(this));
    }

    /**
     * The href becomes the TurnPageBean point passed to PageRouter.openPage with false. Any
     * exception, including one from a null bean, is printed and swallowed.
     */
    final void turnActivity(FlipperImgBean bean) {
        try {
            TurnPageBean turnPageBean = new TurnPageBean();
            turnPageBean.setPoint(bean.getHref());
            PageRouter.openPage(context, false, turnPageBean);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike the top banner, these settings do not depend on list size: even with three items,
     * looping, scrolling and the indicator stay off. Null or empty input returns after storing the
     * fields, leaving the banner as it was.
     */
    public void setDataList(List<FlipperImgBean> mListData, UserManager userUtils) {
        this.mListData = mListData;
        this.userUtils = userUtils;
        if (mListData == null || mListData.size() == 0)
            return;
        mzBannerView.setCanLoop(false);
        mzBannerView.setCanScroll(false);
        mzBannerView.setIndicatorVisible(false);
        mzBannerView.setPages(mListData, new MiddleFlipperViewHolderFactory(this));
    }


    /**
     * createView must run before onBind, because onBind draws into the ImageView that createView
     * stores.
     */
    public static class MiddleAdBannerHolder implements BannerViewHolder<FlipperImgBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, FlipperImgBean data) {
            // A non-empty URL loads with middle_ad_default_bg as placeholder and error image. A
            // null or empty URL shows that drawable directly.
            if (!TextUtils.isEmpty(data.getUrl())) {
                Picasso.with(context)
                        .load(data.getUrl())
                        .placeholder(R.drawable.middle_ad_default_bg)
                        .error(R.drawable.middle_ad_default_bg)
                        .into(imageView);
            } else {
                Picasso.with(context)
                        .load(R.drawable.middle_ad_default_bg)
                        .into(imageView);
            }

        }
    }


}
