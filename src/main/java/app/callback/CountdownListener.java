/*
 * Receives each countdown step as a second count and a state string.
 */
package app.callback;

public interface CountdownListener {
    void onCountdown(long seconds, String state);
}
