/*
 * Clickable text span that starts ActionDetailActivity with its URL in the "linkUrl" extra, using
 * the context given at construction; linkifyUrls attaches it to http and https links.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralnerix.instantguess.activity.web.ActionDetailActivity;

public class UrlClickSpan extends ClickableSpan {

	private Context context;
	private String url;

	public UrlClickSpan(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public void onClick(View widget) {
		Intent intent = new Intent();  
		intent.setClass(this.context, ActionDetailActivity.class);
		intent.putExtra("linkUrl", url);
		context.startActivity(intent);
	}
}
