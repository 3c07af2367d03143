package app.norvafen;

/**
 * TODO
 */
public class JcMatchAdapterC {
}
