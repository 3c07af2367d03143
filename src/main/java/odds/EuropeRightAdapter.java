package odds;

/**
 * TODO
 */
public class EuropeRightAdapter {
}
