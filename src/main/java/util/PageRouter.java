package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.information.ActionActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.order.BetOrderDetailActivity;
import com.ralnerix.instantguess.activity.personal.BindPayInfoActivity;
import com.ralnerix.instantguess.activity.personal.BindQuestionActivity;
import com.ralnerix.instantguess.activity.personal.GoldDetailActivity;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity;
import com.ralnerix.instantguess.model.TurnPageBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面路由管理器，统一处理 turnpage 跳转逻辑
 */
public class PageRouter {

    /**
     * Keys are full page URIs such as "<channel>://recharge". Several keys share an Activity:
     * mainActivity, expertList and moreNews all open MainActivity.
     */
    private static Map<String, Class> activityMap = new HashMap<>();
    /**
     * openPage sets this before calling navigate, and both registerRoutes and the login check read
     * it.
     */
    private static String scheme;

    /**
     * 打开页面入口
     * @param context 上下文
     * @param turnBean 跳转参数
     */
    public static void openPage(Context context, boolean loginHandle, TurnPageBean turnBean) {

        scheme = AppUtil.getChannelId(context) + "://";
        if (turnBean.getPoint().contains("http://") || turnBean.getPoint().contains("https://")) {
            if (loginHandle) {
                BetUtils.openLink(context, turnBean.getPoint());
            } else{
                BetUtils.openLinkInNewTask(context, turnBean.getPoint());
            }
        } else {
            if (!turnBean.getPoint().contains(scheme)) {
                turnBean.setPoint(scheme+turnBean.getPoint());
            }
            navigate(context, turnBean, turnBean.getPoint());
        }
    }

    /**
     * A page name not in the map does nothing. Exceptions, such as a non-Activity context for
     * login, are printed and swallowed.
     */
    private static void navigate(Context context, TurnPageBean turnBean, String pageName) {
        try {
            if (activityMap.size() == 0) {
                // Filling the map only when it is empty means its keys use the scheme set by the
                // first openPage call.
                registerRoutes();
            }
            if (activityMap.containsKey(pageName)) {
                Class clazz = activityMap.get(pageName);
                Intent intent = new Intent(context, clazz);
                // Login starts for a result with request code 1001, which requires context to be
                // an Activity. This intent gets neither the turnBean extra nor the new-task flag.
                if ((scheme + "login").equals(pageName)) {
                    ((Activity) context).startActivityForResult(intent, 1001);
                } else {
                    intent.putExtra("turnBean", turnBean);
                    // FLAG_ACTIVITY_NEW_TASK lets the Activity start from a non-Activity context
                    // such as an application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Registering again would overwrite keys that already exist rather than add duplicates.
     */
    private static void registerRoutes(){
        // 充值页
        activityMap.put(scheme + "recharge", RechargeActivity.class);
        // 忘记支付密码
        activityMap.put(scheme +"forgetPayPwd", BindQuestionActivity.class);
        // 绑定 or 修改支付密码
        activityMap.put(scheme +"bindPayPwd", BindPayInfoActivity.class);
        activityMap.put(scheme +"goldDetail", GoldDetailActivity.class);
        // 登录
        activityMap.put(scheme +"login", UserLoginActivity.class);

        // 即刻竞猜
        activityMap.put(scheme +"instantGuess", InstantGuessTabActivity.class);
        activityMap.put(scheme + "mainActivity",MainActivity.class);
        activityMap.put(scheme + "expertList",MainActivity.class);
        activityMap.put(scheme + "moreNews",MainActivity.class);
        activityMap.put(scheme + "footballGuessDan", InstantGuessTabActivity.class);
        activityMap.put(scheme + "footballGuessChuan", InstantGuessTabActivity.class);
        activityMap.put(scheme + "basketballGuessDan", InstantGuessTabActivity.class);
        activityMap.put(scheme + "basketballGuessChuan", InstantGuessTabActivity.class);

        // The gold routes are split by sport: football goes to ZqMainActivity and basketball to
        // BasketBallActivity.
        activityMap.put(scheme + "footballGoldDan", ZqMainActivity.class);
        activityMap.put(scheme + "footballGoldChuan", ZqMainActivity.class);
        activityMap.put(scheme + "basketballGoldDan", BasketBallActivity.class);
        activityMap.put(scheme + "basketballGoldChuan", BasketBallActivity.class);

        activityMap.put(scheme + "activityList", ActionActivity.class);
        activityMap.put(scheme + "instantGuessDetailActivity", InstantGuessDetailActivity.class);
        activityMap.put(scheme + "expertPlanDetail", ExpertRecommendDetailActivity.class);
        activityMap.put(scheme + "betOrderDetailActivity", BetOrderDetailActivity.class);
    }

}
