package com.ralnerix.instantguess.football;

import android.view.View;

import com.ralnerix.instantguess.TestSupport;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import stubserver.StubServer;
import stubserver.StubState;

/** The football tests' own steps on top of TestSupport's: the early start, a login with gold, shown text, a match. */
final class PrizeOptTestSupport extends TestSupport {

    private PrizeOptTestSupport() {
    }

    /** Starts the stand-in; called from @BeforeClass, before the Application reads AppConfig. */
    static void startServer() {
        StubServer.startShared();
    }

    /** The seeded demo account logged in, stored as UserManager stores it. */
    static StubState.Account login() {
        return login("gold");
    }

    /** True when a visible TextView under root contains s. */
    public static boolean shows(View root, String s) {
        return findText(root, true, t -> t.contains(s)) != null;
    }

    /** A match of 2024-06-01 with 胜平负 and 让球 (-1) odds and the given option keys picked (0 主胜, 1 平, 23.. 比分). */
    static JCAgainstDataBean match(String teamId, int... keys) {
        JCAgainstDataBean bean = new JCAgainstDataBean();
        bean.setDay("20240601");
        bean.setTeamId(teamId);
        bean.setV3("1.85");
        bean.setV1("3.40");
        bean.setV0("3.90");
        bean.setLetVs_letPoint("-1");
        bean.setLetVs_v3("3.60");
        bean.setLetVs_v1("3.55");
        bean.setLetVs_v0("1.82");
        for (int key : keys) {
            bean.selectedStateMap.put(key, true);
        }
        return bean;
    }
}
