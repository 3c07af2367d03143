package com.ralnerix.instantguess.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ralnerix.instantguess.activity.home.TabIndexActivity;
import com.ralnerix.instantguess.activity.recommend.DataRecommendActivity;
import com.ralnerix.instantguess.activity.recommend.DataRecommendListActivity;
import com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity;
import com.ralnerix.instantguess.passpage.MainTabHelper;
import com.ralnerix.instantguess.passpage.PassTabScoreListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** TEMPORARY (not to commit): renders the home screens to PNGs for a look. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeShotsTest {

    @Before
    public void setUp() {
        HomeTestSupport.freshServer();
    }

    private static void shot(Activity a, String name) throws Exception {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/home2-shots/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    private static void run(String name, Runnable r) {
        try {
            r.run();
        } catch (Throwable t) {
            System.err.println("SHOT " + name + " failed: " + t);
            t.printStackTrace();
        }
    }

    @Test
    public void shots() throws Exception {
        run("index", () -> { try { shot(Robolectric.buildActivity(TabIndexActivity.class).setup().get(), "index"); } catch (Exception e) { throw new RuntimeException(e); } });
        run("scores", () -> { try { shot(Robolectric.buildActivity(PassTabScoreListActivity.class, MainTabHelper.createTabIntent(RuntimeEnvironment.getApplication(), 1)).setup().get(), "scores"); } catch (Exception e) { throw new RuntimeException(e); } });
        run("datalist", () -> { try { shot(Robolectric.buildActivity(DataRecommendListActivity.class, new Intent(RuntimeEnvironment.getApplication(), DataRecommendListActivity.class)).setup().get(), "datalist"); } catch (Exception e) { throw new RuntimeException(e); } });
        HomeTestSupport.login();
        run("datamatch", () -> { try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataRecommendActivity.class);
            intent.putExtra("event", "20240601002");
            intent.putExtra("lottId", "JCZQ");
            shot(Robolectric.buildActivity(DataRecommendActivity.class, intent).setup().get(), "datamatch"); } catch (Exception e) { throw new RuntimeException(e); } });
        run("plan", () -> { try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertRecommendDetailActivity.class);
            intent.putExtra("expertId", "1001");
            intent.putExtra("recommendId", "9001");
            shot(Robolectric.buildActivity(ExpertRecommendDetailActivity.class, intent).setup().get(), "plan"); } catch (Exception e) { throw new RuntimeException(e); } });
    }
}
