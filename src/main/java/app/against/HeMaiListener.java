/*
 * Callback for HeMai data: one method takes the loaded game list, another a join detail with its
 * order number, and a third any failure.
 */
package app.against;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.HeMaiInfoBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JoinDetatilBean;

import java.util.List;

public interface HeMaiListener {
    
    void onHeMaiLoaded(List<HeMaiInfoBean> heMaiGames, ReturnBean result);
    void onJoinDetailLoaded(JoinDetatilBean detail, String orderNo);
    
    void onHeMaiError(ReturnBean result);
}
