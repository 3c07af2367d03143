package com.ralnerix.instantguess.model.gunqiu;

public class InstantGuessBean {
}
