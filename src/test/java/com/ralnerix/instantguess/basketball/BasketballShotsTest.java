package com.ralnerix.instantguess.basketball;

import static com.ralnerix.instantguess.basketball.BasketballTestSupport.await;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.shows;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.findText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.JcLqOrderActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.LqExplainActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.LqOddsDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisLineupMoreActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisWindRoadRankMoreActivity;
import com.ralnerix.instantguess.activity.analysis.AnalysisOuPeiCompanyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** SCRATCH: renders the basketball screens to /tmp/bb3-shots (not to be committed). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class BasketballShotsTest {

    @Before
    public void setUp() {
        BasketballTestSupport.freshServer();
        BasketballTestSupport.login();
    }

    static void settle() throws Exception {
        for (int k = 0; k < 30; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void shot(Activity a, String name) throws Exception {
        settle();
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/bb3-shots/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    @Test
    public void listAndCart() throws Exception {
        BasketBallActivity list = Robolectric.buildActivity(BasketBallActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().visible().get();
        View root = list.findViewById(R.id.buy_jc_main_framelayout);
        await(() -> shows(root, "湖人"));
        shot(list, "list");
        // dismiss a guide if one shows
        View skip = findText(root, "跳过");
        if (skip != null) {
            skip.performClick();
        }
        list.findViewById(R.id.analysisClickLayout).performClick();
        await(() -> shows(root, "湖人主场近10场9胜"));
        BasketballTestSupport.boxes(root).get(0).performClick();
        BasketballTestSupport.boxes(root).get(7).performClick();
        shot(list, "list_analysis");
        list.findViewById(R.id.betBtn).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        Activity cart = Robolectric.buildActivity(JcLqOrderActivity.class, intent).setup().visible().get();
        shot(cart, "cart");
        cart.findViewById(R.id.buy_jc_older_show_guoguan_layout).performClick();
        shot(cart, "cart_pass");
    }

    @Test
    public void analysis() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LqAnalysisActivity.class)
                .putExtra("eventKey", "20300301301").putExtra("leagueId", "1").putExtra("seasonId", "")
                .putExtra("lotNo", "jclq").putExtra("leagueName", "NBA");
        LqAnalysisActivity a = Robolectric.buildActivity(LqAnalysisActivity.class, i).setup().visible().get();
        View root = a.getWindow().getDecorView();
        await(() -> shows(root, "湖人"));
        shot(a, "analysis_dz");
        a.findViewById(R.id.tab_lineup).performClick();
        shot(a, "analysis_dz_lineup");
        ((View) findText(root, "全部球员").getParent()).performClick();
        Activity more = Robolectric.buildActivity(LqAnalysisLineupMoreActivity.class, shadowOf(a).getNextStartedActivity()).setup().visible().get();
        shot(more, "lineup_more");
        a.findViewById(R.id.tab_focus).performClick();
        shot(a, "analysis_dz_focus");
        String[] tabs = {"赛事", "盘路", "指数"};
        for (int t = 0; t < tabs.length; t++) {
            findText(root, tabs[t]).performClick();
            shot(a, "analysis" + t);
            if (t == 1) {
                ((View) findText(root, "查看更多").getParent()).performClick();
                Activity rank = Robolectric.buildActivity(LqAnalysisWindRoadRankMoreActivity.class, shadowOf(a).getNextStartedActivity()).setup().visible().get();
                shot(rank, "rank_more");
            }
        }
        a.findViewById(R.id.filterLayout).performClick();
        Activity pick = Robolectric.buildActivity(AnalysisOuPeiCompanyActivity.class, shadowOf(a).getNextStartedActivity()).setup().visible().get();
        shot(pick, "company");
        ((View) findText(root, "澳门").getParent().getParent()).performClick();
        Activity detail = Robolectric.buildActivity(LqOddsDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().visible().get();
        shot(detail, "odds_detail");
    }

    @Test
    public void explain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LqExplainActivity.class)
                .putExtra("eventKey", "20300301301").putExtra("leagueName", "NBA");
        LqExplainActivity a = Robolectric.buildActivity(LqExplainActivity.class, intent).setup().visible().get();
        View root = a.getWindow().getDecorView();
        await(() -> shows(root, "湖人"));
        shot(a, "explain0");
        View tabs = a.findViewById(R.id.slidingViewLayout);
        String[] names = {"战绩", "排名", "指数"};
        for (int t = 0; t < names.length; t++) {
            View tab = findText(tabs, names[t]);
            if (tab != null) {
                tab.performClick();
                shot(a, "explain" + (t + 1));
            }
        }
    }
}
