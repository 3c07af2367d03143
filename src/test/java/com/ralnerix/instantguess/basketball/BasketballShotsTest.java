package com.ralnerix.instantguess.basketball;

import static com.ralnerix.instantguess.basketball.BasketballTestSupport.await;
import static com.ralnerix.instantguess.basketball.BasketballTestSupport.shows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** SCRATCH: renders the basketball screens to /tmp/bb3-shots (not to be committed). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BasketballShotsTest {

    @Before
    public void setUp() {
        BasketballTestSupport.freshServer();
        BasketballTestSupport.login();
    }

    static void shot(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/bb3-shots/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    @Test
    public void matchList() throws Exception {
        BasketBallActivity a = Robolectric.buildActivity(BasketBallActivity.class,
                new Intent().putExtra("goldLottery", true)).setup().visible().get();
        View root = a.findViewById(R.id.buy_jc_main_framelayout);
        await(() -> shows(root, "湖人"));
        shot(a, "list");
    }

    @Test
    public void analysis() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LqAnalysisActivity.class)
                .putExtra("eventKey", "20300301301").putExtra("leagueId", "1").putExtra("seasonId", "")
                .putExtra("lotNo", "jclq").putExtra("leagueName", "NBA");
        LqAnalysisActivity a = Robolectric.buildActivity(LqAnalysisActivity.class, i).setup().visible().get();
        View root = a.getWindow().getDecorView();
        await(() -> shows(root, "湖人"));
        shot(a, "analysis");
        String[] tabs = {"赛事", "盘路", "指数"};
        for (int t = 0; t < tabs.length; t++) {
            BasketballTestSupport.findText(root, tabs[t]).performClick();
            for (int k = 0; k < 30; k++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(30);
            }
            shot(a, "analysis" + t);
        }
    }
}
