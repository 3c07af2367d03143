package com.ralnerix.instantguess.component.gunqiu;

public class SingleBetCallback {
}
