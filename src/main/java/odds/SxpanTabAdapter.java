package odds;

/**
 * TODO
 */
public class SxpanTabAdapter {
}
