package constant;

/**
 * TODO
 */
public class ActionCodes {
}
