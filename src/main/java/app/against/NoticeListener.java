/*
 * Callback for a notice: the success method also gets the LinearLayout and ImageView to render
 * into, while the failure method gets only result and error code.
 */
package app.against;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.notice.NoticeJcBean;

public interface NoticeListener {

    void onNoticeRendered(NoticeJcBean lotteryNotice, ReturnBean result, String errorCode,
            LinearLayout llNotice, ImageView imgNotice);

    void onNoticeFailed(ReturnBean result, String errorCode);
}
