package odds;

/**
 * TODO
 */
public class SharedRightAdapter {
}
