package com.ralnerix.instantguess.home;

import com.ralnerix.instantguess.TestSupport;

import stubserver.StubState;

/** The home tests' own steps on top of TestSupport's: the login the home screens read. */
final class HomeTestSupport extends TestSupport {

    private HomeTestSupport() {
    }

    /** Logs the seeded demo account in (as the login screens store it) and returns it. */
    static StubState.Account login() {
        return login("nickname", "gold", "hasPayPwd");
    }
}
