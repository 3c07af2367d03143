package app.norvafen;

/**
 * TODO
 */
public class JcMatchAdapterE {
}
