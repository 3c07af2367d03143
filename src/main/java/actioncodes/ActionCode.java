package actioncodes;

/**
 * TODO
 */
public class ActionCode {
}
