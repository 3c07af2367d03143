/*
 * Defines the channel with type "2" for the recommendation screen; that type selects the us icon,
 * and the expert id set here is what subscribing sends.
 */
package com.ralnerix.instantguess.fragment.recommend;

import com.ralnerix.instantguess.model.recommend.HomeDataRecommendBean;

//美
public class DataMeiFragment extends DataRecommendBaseFragment {
    @Override
    public void initChannel() {
        recommendBean = new HomeDataRecommendBean();
        recommendBean.setType("2");
        recommendBean.setTitle("艺术美洲");
        recommendBean.setExpertId("20181022002");
    }
}
