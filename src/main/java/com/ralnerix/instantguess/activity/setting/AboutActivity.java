/*
 * Builds the about screen: it shows a title and a version label made from AppConfig.appVersion,
 * then sends taps on the back, service clause and user agreement controls through the one onClick.
 * The two agreement controls each open ActionDetailActivity, passing the page address that
 * openLink picks by a numeric type.
 */
package com.ralnerix.instantguess.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import storage.PreferenceStore;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;

public class AboutActivity extends BaseActivity implements View.OnClickListener{
	
	
	
	@Inject
	private PreferenceStore preferenceStore;
	@BindView(R.id.commonBackBtn)
	Button commonBackBtn;
	@BindView(R.id.centerTopTitle)
	TextView topCenterTitle;
	@BindView(R.id.textVersion)
	TextView textVersion;
	@BindView(R.id.btnServiceClause)
	TextView btnServiceClause;
	@BindView(R.id.btnUserAgreement)
	TextView btnUserAgreement;
	@BindView(R.id.textCompanyNet)
	TextView textCompanyNet;
	@BindView(R.id.textCompanyPhone)
	TextView textCompanyPhone;
	@BindView(R.id.textCompany)
	TextView textCompany;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected int getContentView() {
		return R.layout.setting_about_us;
	}

	@Override
	protected void initConfig() {
		initViews();
	}

	/**
	 * Runs from initConfig, so it relies on the bound view fields already being set.
	 */
	private void initViews(){
		commonBackBtn.setVisibility(View.VISIBLE);
		topCenterTitle.setVisibility(View.VISIBLE);
		topCenterTitle.setText("关于");
		
		// The label is the fixed prefix "版本:v" followed directly by the configured version value.
		textVersion.setText("版本:v"+AppConfig.appVersion);
		
		bindListeners();
	}

	@Override
	protected Context getContext() {
		return this;
	}
	
	
	private void bindListeners(){
		this.commonBackBtn.setOnClickListener(this);
		this.btnServiceClause.setOnClickListener(this);
		this.btnUserAgreement.setOnClickListener(this);
		this.textCompanyNet.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Views are told apart by resource id, and a click from a view with no matching case does
		// nothing.
		switch(v.getId()){
		case R.id.commonBackBtn:
			back();
			break;
		case R.id.btnServiceClause:
			openLink(0);
			break;
		case R.id.btnUserAgreement:
			openLink(1);
			break;
		}
	}
	
	/**
	 * 返回
	 */
	public void back(){
		this.finish();
	}
	
	/**
	 * 打开链接
	 * @param type
	 */
	private void openLink(int type){
		// Type 0, sent by btnServiceClause, selects the service agreement URL; any other value,
		// such as the 1 sent by btnUserAgreement, selects the privacy policy URL.
		String url = type == 0 ? AppConfig.serviceAgreementUrl : AppConfig.privacyPolicyUrl;
		Intent intent = new Intent(this,ActionDetailActivity.class);
		// The chosen address goes to ActionDetailActivity under the extra key "linkUrl".
		intent.putExtra("linkUrl", url);
		startActivity(intent);
	}
}
