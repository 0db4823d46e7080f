package project.uhak;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class Web extends Activity implements OnClickListener {
    WebView webview;
    private final static int MENU_MAIN = R.menu.menu;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.web);
        
        // Stays empty only when the intent has no extras at all; if extras exist but lack the key,
        // getString yields null instead.
        String final_url = "";
        Bundle extras = getIntent().getExtras();
		if(extras != null){
			final_url = extras.getString("mobile.uhak.url");
		}
        
        webview = (WebView) findViewById(R.id.webview);
        
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setPluginsEnabled(true);
        
        /* report Android 2.1 instead of 2.2 in the user agent */
		String userAgent = webview.getSettings().getUserAgentString();
		// Only the exact text "Android 2.2" is rewritten; any other agent string passes through
		// unchanged.
		userAgent = userAgent.replace("Android 2.2", "Android 2.1");
		webview.getSettings().setUserAgentString(userAgent);
		
		final Activity web = this;
        webview.setWebChromeClient(new WebChromeClient() {
        	public void onProgressChanged(WebView view, int progress) {
        		// The chrome client reports progress as 0–100, while Activity.setProgress expects
        		// 0–10000, so 45% becomes 4500.
        		web.setProgress(progress * 100);
        		}
        	});
        
        // Subclassing HelloWebViewClient keeps its link routing and adds a short toast carrying
        // the error description.
        webview.setWebViewClient(new HelloWebViewClient() {
        	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        	{ Toast.makeText(web, "Oh no! " + description, Toast.LENGTH_SHORT).show(); }
        	});
        
        webview.loadUrl(final_url);
        
        webview.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				Log.d("Debug", "On Long Press Web View");
				// Returning false below leaves the long press unconsumed, so the context menu
				// registered here can still open.
				registerForContextMenu(v);
				// If returning true, can't call ContextMenu Menu
				return false;
			}
		});    
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	
    	// The blanking in onDestroy happens first, then the key still reaches the default Activity
    	// handling.
    	if ((keyCode == KeyEvent.KEYCODE_BACK))
    		onDestroy();
    	return super.onKeyDown(keyCode, event);
    }
    
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	Log.d("Debug", "HellowWebViewClient: " + url);
        	
            if (url.startsWith("http://")) {
                view.loadUrl(url);
                return true;
            } else {
            	boolean returned = false;
            	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            	intent.addCategory(Intent.CATEGORY_BROWSABLE);
            	// Tags the intent with this package's name as the requesting application.
            	intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
            	try {
            		startActivity(intent);
            		returned = true;
            		} catch (ActivityNotFoundException ex) {
            			ex.printStackTrace();
            			}
            	return returned;
            	} // else url.startsWith("http://")
        	} // public (WebView view, String url)
    	} // private class HelloWebViewClient extends WebViewClient
    
	public boolean onCreateOptionsMenu(Menu menu) {
		populateMenu(menu);

		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is not inspected, so any selected option opens main2.
		Intent intent = new Intent(this, main2.class);
		startActivity(intent);
		return super.onOptionsItemSelected(item);
	}

	private void populateMenu(Menu menu) {

		//menu_main
		menu.add(Menu.NONE, MENU_MAIN, Menu.NONE, "MAIN");	    
	}
	  
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Defers entirely to the default handling; the loaded page is not touched.
		super.onConfigurationChanged(newConfig);
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Looks the view up again by id and loads an empty HTML document into it, replacing the
		// shown page.
		WebView web = (WebView)findViewById(R.id.webview);
		web.loadData("", "text/html", "utf-8");

	}

	/**
	 * Does nothing.
	 */
	public void onClick(View view) {
		
	}
}
