/*
 * Defines the channel with type "3" for the recommendation screen; that type selects the ya icon,
 * and the expert id set here is what subscribing sends.
 */
package com.ralnerix.instantguess.fragment.recommend;

import com.ralnerix.instantguess.model.recommend.HomeDataRecommendBean;

//亚
public class DataYaFragment extends DataRecommendBaseFragment {
    @Override
    public void initChannel() {
        recommendBean = new HomeDataRecommendBean();
        recommendBean.setType("3");
        recommendBean.setTitle("风云亚洲");
        recommendBean.setExpertId("20181022003");
    }
}
