/*
 * Tests the football betting hall, ZqMainActivity in gold mode, against the match list from the
 * stub server. It covers picking odds boxes and opening the cart, refusing an empty cart, the play
 * and helper menus, the novice guide, the hot tab and the league filter. Each test builds and
 * shows the hall, then waits for team names to appear before acting, since the list loads
 * asynchronously. Pages the hall starts are read from its shadow as Intents; the filter page is
 * built from one, and its result is handed back by hand.
 */
package com.ralnerix.instantguess.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.football.JCBaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.football.JCEventFilterActivity;
import com.ralnerix.instantguess.activity.goldlottery.football.JCOrdersActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.NoticeZqMainActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The football match list (混合过关, loaded from race/jczq/gold/against3), picking
 * odds boxes, the bottom bar's count, opening the cart; and the league filter.
 */
@RunWith(RobolectricTestRunner.class)
public class ZqBuyFlowTest {

    /** Before the Application starts, so AppConfig's URLs point at this run's stand-in. */
    @BeforeClass
    public static void server() {
        PrizeOptTestSupport.startServer();
    }

    @Before
    public void setUp() {
        PrizeOptTestSupport.freshServer();
        PrizeOptTestSupport.login();
        // selectedLeagues is static, so a league chosen in leagueFilterNarrowsTheList would
        // otherwise narrow the list in the tests after it.
        JCBaseActivity.selectedLeagues.clear();
    }

    @Test
    public void picksTwoMatchesAndOpensTheCart() {
        // visible() attaches the window so the list lays out its rows and shows() can find their
        // text.
        final ZqMainActivity activity = Robolectric.buildActivity(ZqMainActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().visible().get();
        final View root = activity.findViewById(R.id.buy_jc_main_framelayout);
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "曼城"));
        // Before any pick, the bottom bar shows the prompt.
        assertTrue(PrizeOptTestSupport.shows(root, "请先选择比赛"));

        List<QmcCheckBox> found = PrizeOptTestSupport.boxes(root);
        // Six boxes a match (胜平负 and 让球): 主胜 of the first match, then 平 of the second.
        found.get(0).performClick();
        assertTrue(found.get(0).isChecked());
        // With six boxes per match, index 7 is the second box of the second match.
        found.get(7).performClick();
        // The bottom bar counts matches, not boxes.
        assertTrue(PrizeOptTestSupport.shows(root, "已选择2场比赛"));
        // 展开分析 under the first match loads its head-to-head (jc/jcdata clasli).
        activity.findViewById(R.id.buy_jc_expand_analysis_layout).performClick();
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "近5次交锋，曼城"));

        activity.findViewById(R.id.betBtn).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(JCOrdersActivity.class.getName(), cart.getComponent().getClassName());
        // The cart is sent lotNo 3011 and 2 for jc_play_max_team_flag.
        assertEquals("3011", cart.getStringExtra("jc_play_lotno"));
        assertEquals(2, cart.getIntExtra("jc_play_max_team_flag", 0));
    }

    @Test
    public void anEmptyCartIsRefused() {
        ZqMainActivity activity = Robolectric.buildActivity(ZqMainActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().visible().get();
        final View root = activity.findViewById(R.id.buy_jc_main_framelayout);
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "曼城"));
        activity.findViewById(R.id.betBtn).performClick();
        // The refusal is only a toast; no page is started.
        assertEquals("请先选择比赛", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The 玩法 menu: the chosen play's label becomes the title.
        activity.findViewById(R.id.topTitleLayout).performClick();
        // The 玩法 menu is a PopupWindow; Robolectric's latest popup gives its content to click in.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bifenguoguan).performClick();
        assertEquals("比分过关", ((android.widget.TextView) activity.findViewById(R.id.topTitleText)).getText().toString());
    }

    /** The 助手 menu's shown rows, each with its word; 近期开奖 opens the results, 竞猜记录 the records. */
    @Test
    public void helperMenuRowsHaveWordsAndOpenTheirPages() {
        ZqMainActivity activity = Robolectric.buildActivity(ZqMainActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().visible().get();
        activity.findViewById(R.id.helpBtnExtendedClick).performClick();
        View menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Only visible TextViews are collected, in layout order, so every shown row must carry its
        // word and no extra text may appear.
        assertEquals(List.of("近期开奖", "玩法技巧", "玩法说明", "竞猜记录", "新手引导", "健康竞猜"),
                PrizeOptTestSupport.findAll(menu, TextView.class, true).stream()
                        .map(t -> t.getText().toString()).collect(Collectors.toList()));
        PrizeOptTestSupport.tap(menu, "近期开奖");
        assertEquals(NoticeZqMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The menu is opened again for the second row.
        activity.findViewById(R.id.helpBtnExtendedClick).performClick();
        PrizeOptTestSupport.tap(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView(), "竞猜记录");
        assertEquals(MoneyDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * 新手引导: on a first visit it covers the hall once the list is in; 下一步 twice reaches 知道了, which shrinks it
     * away. 助手 → 新手引导 shows it again and 跳过 closes it.
     */
    @Test
    public void noviceGuideShowsOnFirstVisitAndFromTheHelperMenu() {
        ZqMainActivity activity = Robolectric.buildActivity(ZqMainActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().visible().get();
        final ViewGroup root = activity.findViewById(R.id.buy_jc_main_framelayout);
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "下一步"));
        // The guide is the last child of the list's frame, laid over it at the frame's full size.
        View guide = root.getChildAt(root.getChildCount() - 1);
        assertEquals(root.getWidth() + "x" + root.getHeight(), guide.getWidth() + "x" + guide.getHeight());
        // The list underneath is still present while the guide covers it.
        assertTrue(PrizeOptTestSupport.shows(guide, "跳过") && PrizeOptTestSupport.shows(root, "曼城"));
        PrizeOptTestSupport.tap(root, "下一步");
        PrizeOptTestSupport.tap(root, "下一步");
        // After two 下一步 that button is gone and 知道了 takes its place.
        assertFalse(PrizeOptTestSupport.shows(root, "下一步"));
        PrizeOptTestSupport.tap(root, "知道了");
        // Runs a second of main-looper time so the shrink animation ends before checking that the
        // guide is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(PrizeOptTestSupport.shows(root, "知道了") || PrizeOptTestSupport.shows(root, "跳过"));

        activity.findViewById(R.id.helpBtnExtendedClick).performClick();
        // The row is the word's LinearLayout, which a touch on the word reaches.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.firstGuidBtn).performClick();
        assertTrue(PrizeOptTestSupport.shows(root, "下一步"));
        PrizeOptTestSupport.tap(root, "跳过");
        // The same wait after 跳过, before checking that the guide has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(PrizeOptTestSupport.shows(root, "跳过"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void hotTabListsTheHotMatchesOnly() {
        // opened on 热门比赛 (tabIndex 0), which asks for bet type 1; 拜仁 and 国米 are not hot
        ZqMainActivity activity = Robolectric.buildActivity(ZqMainActivity.class, new Intent().putExtra("goldLottery", true)
                .putExtra("url", "footballGoldChuan?tabIndex=0")).setup().visible().get();
        final View root = activity.findViewById(R.id.buy_jc_main_framelayout);
        // Waits for two hot matches, so the check below runs on a loaded list.
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "曼城") && PrizeOptTestSupport.shows(root, "巴黎"));
        assertFalse(PrizeOptTestSupport.shows(root, "拜仁") || PrizeOptTestSupport.shows(root, "国米"));
    }

    @Test
    public void leagueFilterNarrowsTheList() {
        ZqMainActivity activity = Robolectric.buildActivity(ZqMainActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().visible().get();
        final View root = activity.findViewById(R.id.buy_jc_main_framelayout);
        PrizeOptTestSupport.await(() -> PrizeOptTestSupport.shows(root, "曼城") && PrizeOptTestSupport.shows(root, "皇马"));

        // 筛选 opens the filter with the list's leagues, all chosen.
        activity.findViewById(R.id.jcEventFilterIconExtendedClick).performClick();
        // The filter's start is only recorded; it is built from the same Intent the hall sent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JCEventFilterActivity.class.getName(), intent.getComponent().getClassName());
        JCEventFilterActivity filter = Robolectric.buildActivity(JCEventFilterActivity.class, intent).setup().get();
        // 反选 clears them, then 英超 is chosen again and confirmed.
        filter.findViewById(R.id.jc_event_selected_cancel).performClick();
        ViewGroup buttons = filter.findViewById(R.id.buy_jc_event_filter_layout);
        ((ViewGroup) buttons.getChildAt(0)).getChildAt(0).performClick();
        filter.findViewById(R.id.buy_jc_event_filter_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The confirmed choice is kept in the static selectedLeagues.
        assertEquals("[英超]", JCBaseActivity.selectedLeagues.toString());

        // Back on the list only the 英超 match is left.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The hall redraws after the result, so the removal of 皇马 is awaited.
        PrizeOptTestSupport.await(() -> !PrizeOptTestSupport.shows(root, "皇马"));
        assertTrue(PrizeOptTestSupport.shows(root, "曼城"));
    }
}
