package com.ralnerix.instantguess.adapter.analysis;

public class YaPanKellyAdapter {
}
