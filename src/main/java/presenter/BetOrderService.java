package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

import api.RequestApi;
import app.callback.ReturnListener;
import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;
import util.JsonUtils;

/**
 * Order queries of the record screens: instant-guess bet records (order/searchBetInfo),
 * recommendation orders (order/orderList) and their details (order/orderDetail,
 * order/orderDetailForPlan). Answers with errorCode "0000" go to the registered ReturnListeners
 * with the caller's tag, other answers to the error callback.
 */
public class BetOrderService extends BasePresenter<ReturnListener> {

    @Inject
    RequestApi httpCommonInterfance;

    public void setReturnListener(ReturnListener listener) {
        addItem(listener);
    }

    public void addReturnListener(ReturnListener listener) {
        addItem(listener);
    }

    public void setErrorCallback(ErrorCallback callback) {
        setCallback(callback);
    }

    public void addListener(ErrorCallback callback) {
        setCallback(callback);
    }

    public void removeErrorCallback(ErrorCallback callback) {
        clearCallback();
    }

    /** Unregisters the screen from both the answers and the errors. */
    public void removeListener(Object listener) {
        if (listener instanceof ReturnListener) {
            removeItem((ReturnListener) listener);
        }
        clearCallback();
    }

    public void release() {
        clearItems();
        clearCallback();
    }

    /**
     * 即时竞猜投注记录: betType 全部 "0" / 足球 "1" / 篮球 "2", searchKeyword 开奖状态 ("" 全部,
     * "12" 中奖, "9" 待开奖), gameType 查询时间类型.
     */
    public void getBetRecords(final String pageNo, final String pageSize, final String betType,
                              final String searchKeyword, final String gameType, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(httpCommonInterfance.searchBetInfo(pageNo, pageSize, searchKeyword, gameType, betType), tag);
            }
        });
    }

    /** 推荐订单列表 (全部 / 专家 / 智能 by orderType). */
    public void queryOrders(final String userNo, final String page, final String pageSize,
                            final String orderType, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(httpCommonInterfance.getOrderList(userNo, page, pageSize, orderType), tag);
            }
        });
    }

    /** 资料推荐订单详情. */
    public void fetchOrderDetail(final String orderId, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(httpCommonInterfance.getOrderDetail(orderId), tag);
            }
        });
    }

    /** 专家方案订单详情. */
    public void fetchExpertOrderDetail(final String orderId, final String tag) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                deliver(httpCommonInterfance.getPlanOrderDetail(orderId), tag);
            }
        });
    }

    private void deliver(String response, String tag) {
        try {
            ReturnBean bean = JsonUtils.fromJson(response, ReturnBean.class);
            if (!handleResultWithToast(bean, tag)) {
                for (ReturnListener listener : items) {
                    listener.onReturn(bean, tag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyErrorWithTag(defaultErrorCode, "9999", "网络异常", tag);
        }
    }
}
