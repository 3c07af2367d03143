package app.norvafen;

/**
 * TODO
 */
public class NorvaFen {
}
