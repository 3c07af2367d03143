package com.ralnerix.instantguess.component.analysis;

public class NestedScrollWebView {
}
