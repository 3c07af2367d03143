/*
 * Walks the launch path once and writes a PNG at each stop. It saves the splash once the review
 * flag is stored, every guide page, MainActivity after the guide's button, and each home tab
 * started from HomeTabs' Intent. Each step builds the next activity from the Intent the previous
 * screen started, so a missing hand-off throws at getComponent instead of producing a wrong
 * picture. Native graphics mode together with the fixed size and density qualifiers makes
 * view.draw produce real pixels at a repeatable size.
 */
package com.ralnerix.instantguess.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.TestSupport;
import com.ralnerix.instantguess.activity.home.MainActivity;
import com.ralnerix.instantguess.activity.welcome.GuideActivity;
import com.ralnerix.instantguess.activity.welcome.StartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.tabs.HomeTabs;
import stubserver.StubServer;

/**
 * The program's start under Robolectric (not part of the normal test run; run with
 * {@code mvn test -Dtest=StartScreens}): starts the stand-in server, launches the launcher
 * StartActivity, lets its 2 s jump run and saves a PNG of the splash, of each page of the guide a first
 * start shows, of MainActivity its button opens and of each tab's screen (started with HomeTabs' Intent)
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {TabHostShadows.RealTabHost.class,
        TabHostShadows.RealTabSpec.class, TabHostShadows.TabActivities.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

    /** Before the Application starts, so AppConfig's URLs point at this server (its port may differ). */
    @BeforeClass
    public static void server() {
        StubServer.startShared();
    }

    @Test
    public void run() throws Exception {
        File dir = new File("target/screens");
        // Creates target/screens and any missing parents; if the directory already exists, nothing
        // changes.
        dir.mkdirs();

        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // The splash is saved only once the shenHeSwitch key appears in customFlagInfo, that is,
        // after the review answer has been stored.
        TestSupport.await(() -> RuntimeEnvironment.getApplication()
                .getSharedPreferences("customFlagInfo", 0).contains("shenHeSwitch"));
        save(start.get(), new File(dir, "01-splash.png"));

        // Moving the main looper's clock forward by 2000 ms fires the splash's delayed jump.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        System.out.println("splash opened " + next.getComponent().getClassName());
        // Builds the guide from whatever Intent the splash started; nothing in this run sets
        // firstInstall beforehand.
        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.guideViewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The page is set without smooth scrolling and then idled, so each page has settled
            // before it is drawn; file numbers start at 1.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            save(guide, new File(dir, "02-guide-" + (i + 1) + ".png"));
        }
        TestSupport.tap(guide.getWindow().getDecorView(), "立即体验");
        next = shadowOf(guide).getNextStartedActivity();
        System.out.println("guide opened " + next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(main, new File(dir, "03-main.png"));

        for (int i = 0; i < HomeTabs.tabLabels.length; i++) {
            Intent tabIntent = HomeTabs.createTabIntent(main, i);
            // Each tab activity is built directly from HomeTabs' Intent, with its class taken from
            // the Intent's component name.
            Class<? extends Activity> tabClass = Class.forName(tabIntent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity tab = Robolectric.buildActivity(tabClass, tabIntent).setup().get();
            TestSupport.await(() -> true);
            // A real 500 ms sleep followed by an idle of the main looper lets results posted after
            // creation reach the screen before it is drawn.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // File names count up from 04 by tab index; the single leading 0 keeps two digits only
            // while 4 + i stays below 10.
            save(tab, new File(dir, "0" + (4 + i) + "-tab-" + HomeTabs.getTabKey(i) + ".png"));
        }
    }

    private static void save(Activity activity, File file) throws IOException {
        View view = activity.getWindow().getDecorView();
        // A view that has not been laid out has width or height 0, which createBitmap rejects, so
        // 1080 by 1920 is used instead.
        int w = view.getWidth() > 0 ? view.getWidth() : 1080;
        int h = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
