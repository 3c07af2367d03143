package com.ralnerix.instantguess.basketball;

import static com.ralnerix.instantguess.basketball.BasketballTestSupport.await;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.boxes;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.football.JCEventFilterActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.JcLqOrderActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.NoticeZqMainActivity;
import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.TurnPageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import util.PageRouter;

/**
 * The basketball match list, opened the way PageRouter opens it (basketballGoldChuan /
 * basketballGoldDan): matches from race/jclq/gold/against3, the analysis block (lq/clasli), picks
 * counted in the bottom bar and handed to the cart; the single plays of the play menu and the
 * league filter. A tall screen keeps every match row laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BasketballListTest {

    @Before
    public void setUp() {
        BasketballTestSupport.freshServer();
        BasketBallActivity.selectedLeagues.clear();
    }

    /** The screen PageRouter opens for the page name point (basketballGoldChuan or basketballGoldDan). */
    private static BasketBallActivity open(String point) {
        TurnPageBean turn = new TurnPageBean();
        turn.setPoint(AppConfig.appChannelCode + "://" + point);
        PageRouter.openPage(RuntimeEnvironment.getApplication(), false, turn);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BasketBallActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BasketBallActivity.class, intent).setup().visible().get();
    }

    @Test
    public void picksTwoMatchesWithTheirAnalysisAndOpensTheCart() {
        BasketBallActivity activity = open("basketballGoldChuan");
        View root = activity.findViewById(R.id.buy_jc_main_framelayout);
        // the pass list holds 费内巴切-奥林匹亚科斯, sold in pass plays only
        await(() -> shows(root, "湖人(主)") && shows(root, "费内巴切(主)"));
        assertTrue(shows(root, "混合过关"));
        assertTrue(shows(root, "请先选择比赛"));

        // the analysis block of the first match, from lq/clasli
        ViewGroup firstRow = (ViewGroup) activity.findViewById(R.id.analysisClickLayout).getParent();
        activity.findViewById(R.id.analysisClickLayout).performClick();
        await(() -> shows(root, "湖人主场近10场9胜"));
        assertTrue(shows(root, "近5次交锋"));

        // mixed play: 胜负, 让分 and 大小分 boxes (six a match); 客胜 of the first, 主胜 of the second
        List<QmcCheckBox> found = boxes(root);
        found.get(0).performClick();
        assertTrue(shows(root, "已选1场比赛") || shows(root, "请至少选择两场比赛"));
        found.get(7).performClick();
        assertTrue(shows(root, "已选择2场比赛"));

        activity.findViewById(R.id.betBtn).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(JcLqOrderActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("3005", cart.getStringExtra("jc_play_lotno"));
        assertFalse(cart.getBooleanExtra("jc_play_is_dan_guan", true));
        assertEquals(2, cart.getIntExtra("jc_play_max_team_flag", 0));
        assertTrue(firstRow.isShown());
    }

    @Test
    public void singlePlayFromTheMenuAndTheLeagueFilter() {
        BasketBallActivity activity = open("basketballGoldChuan");
        View root = activity.findViewById(R.id.buy_jc_main_framelayout);
        await(() -> shows(root, "湖人(主)"));

        // a parlay needs two matches: one pick of a match not sold as single is refused
        boxes(root).get(6).performClick();
        assertTrue(shows(root, "请至少选择两场比赛"));
        activity.findViewById(R.id.betBtn).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // the play menu: 胜负 as single (menu index 4, list tab 5) shows the two 胜负 boxes of each
        // match sold so (凯尔特人-热火 is not)
        activity.findViewById(R.id.topTitleLayout).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.shengpingfudanguan).performClick();
        await(() -> boxes(root).size() == 4 && !shows(root, "凯尔特人(主)"));
        boxes(root).get(1).performClick();
        assertTrue(shows(root, "已选择1场比赛"));
        activity.findViewById(R.id.betBtn).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals("3001", cart.getStringExtra("jc_play_lotno"));
        assertTrue(cart.getBooleanExtra("jc_play_is_dan_guan", false));

        // the league filter of the single list (欧篮联 sells no single) keeps CBA only
        activity.findViewById(R.id.jcEventFilterIconExtendedClick).performClick();
        Intent filterIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JCEventFilterActivity.class.getName(), filterIntent.getComponent().getClassName());
        assertEquals("NBA,CBA", filterIntent.getStringExtra("leagues"));
        JCEventFilterActivity filter = Robolectric.buildActivity(JCEventFilterActivity.class, filterIntent).setup().get();
        filter.findViewById(R.id.jc_event_selected_cancel).performClick();
        ViewGroup buttons = filter.findViewById(R.id.buy_jc_event_filter_layout);
        ((ViewGroup) buttons.getChildAt(0)).getChildAt(1).performClick();
        filter.findViewById(R.id.buy_jc_event_filter_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(activity).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        await(() -> shows(root, "广东(主)") && !shows(root, "湖人(主)"));
    }

    /** The 助手 menu's shown rows, each with its word; 近期开奖 opens the results, 竞猜记录 the records. */
    @Test
    public void helperMenuRowsHaveWordsAndOpenTheirPages() {
        BasketBallActivity activity = open("basketballGoldChuan");
        activity.findViewById(R.id.helpBtnExtendedClick).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(List.of("近期开奖", "玩法技巧", "玩法说明", "竞猜记录", "新手引导", "健康竞猜"),
                BasketballTestSupport.findAll(menu, TextView.class, true).stream()
                        .map(t -> t.getText().toString()).collect(Collectors.toList()));
        BasketballTestSupport.tap(menu, "近期开奖");
        assertEquals(NoticeZqMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.helpBtnExtendedClick).performClick();
        BasketballTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                "竞猜记录");
        assertEquals(MoneyDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** After a 清除 prompt, the back key's prompt still leaves on 退出. */
    @Test
    public void exitPromptAfterAClearLeavesTheScreen() {
        BasketBallActivity activity = open("basketballGoldChuan");
        View root = activity.findViewById(R.id.buy_jc_main_framelayout);
        await(() -> shows(root, "湖人(主)"));
        boxes(root).get(0).performClick();
        activity.findViewById(R.id.betCleanBtn).performClick();
        BasketballTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "清除");
        assertFalse(activity.isFinishing());
        await(() -> shows(root, "请先选择比赛") && !boxes(root).get(0).isChecked());
        boxes(root).get(0).performClick();
        assertFalse(shows(root, "请先选择比赛"));
        activity.onKeyDown(4, null);
        BasketballTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "退出");
        assertTrue(activity.isFinishing());
    }
}
