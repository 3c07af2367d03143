package com.ralnerix.instantguess.activity.analysis;

public class CompanyItemClickListener {
}
