/*
 * Defines the channel with type "1" for the recommendation screen; that type selects the ou icon,
 * and the expert id set here is what subscribing sends.
 */
package com.ralnerix.instantguess.fragment.recommend;

import com.ralnerix.instantguess.model.recommend.HomeDataRecommendBean;

//欧
public class DataOuFragment extends DataRecommendBaseFragment {

    @Override
    public void initChannel() {
        recommendBean = new HomeDataRecommendBean();
        recommendBean.setType("1");
        recommendBean.setTitle("激情欧洲");
        recommendBean.setExpertId("20181022001");
    }
}
