package com.ralnerix.instantguess.fragment.gunqiu;

public class CheckBoxClickListener {
}
