package adapters;

/**
 * TODO
 */
public class FootballNoticeAdapter {
}
