/*
 * Shows a full-screen web page whose address comes from the launching intent, with a close button
 * that ends the activity. onCreate reads the "link" and "czyface" extras and loads either the link
 * itself or a Facebook page built from it. The inner client keeps followed links inside the
 * WebView and shows the progress bar while a page loads. The back key walks the WebView history
 * before it leaves the activity.
 */
package com.DorvoRix.quizflags;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

public class InfoWikipedia extends Activity implements OnClickListener {

	String link;
	int czyface;
	Typeface font3;
	Button zamknij;
	WebView linkwikipedia;
	ProgressBar mPbar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,      
			        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.wikipedia);
		font3 = Typeface.createFromAsset(getAssets(),"fonts/Luck.ttf");
		  zamknij = (Button) findViewById(R.id.button1); 
		  linkwikipedia = (WebView) findViewById(R.id.webView1);
		  mPbar = (ProgressBar) findViewById(R.id.web_view_progress);
		  zamknij.setOnClickListener(this);
		  zamknij.setTypeface(font3);
		  zamknij.setBackgroundResource(R.drawable.tlozamknij);
		  zamknij.setTextColor(Color.parseColor("#FFFFFF"));
		 
		  // Expects the launching intent to carry both extras; with a czyface value other than 0
		  // or 1 no page is loaded at all.
		  final Bundle extras = getIntent().getExtras();
			   link = extras.getString("link");
			czyface= extras.getInt("czyface");

			// Set before any loadUrl call so that onPageStarted and onPageFinished also fire for
			// the first page.
			linkwikipedia.setWebViewClient(new HelloWebViewClient());
			  linkwikipedia.getSettings().setJavaScriptEnabled(true);
			  // czyface == 1 means the link is a Facebook page name rather than a full URL
			  if(czyface == 0)
			  {
				  linkwikipedia.loadUrl(link);
			  }
			  else if (czyface == 1)
			  {
				  linkwikipedia.loadUrl("https://www.facebook.com/" +link); 
			  }
		  

	}
	private class	HelloWebViewClient extends WebViewClient{
		  @Override
		public boolean shouldOverrideUrlLoading(WebView webview, String url) {
		  webview.loadUrl(url);
		  return true;
		}
		  
		  @Override
		public void onPageFinished(WebView webview, String url) {
		  super.onPageFinished(webview, url);
		  mPbar.setVisibility(View.GONE);
		}
		  @Override
		  public void onPageStarted(WebView view, String url, Bitmap favicon) {
			  super.onPageStarted(view, url, favicon);
			  mPbar.setVisibility(View.VISIBLE);
			  }
		  
		}
		 

	@Override
	public void onClick(View clk) {
		switch (clk.getId()) {
		case R.id.button1:
			 finish();
 
		break;

		

		}
			
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean done = false;
		// Back first steps through the page history; only when there is none does the default
		// handling close the activity.
		if((keyCode == KeyEvent.KEYCODE_BACK)&&(linkwikipedia.canGoBack())){
			linkwikipedia.goBack();
			done = true;
		}
		else{
			done = super.onKeyDown(keyCode,event);
		}
		return done;
	}

}
