/*
 * Shows a web page in a WebView, taking the address from the "mobile.uhak.url" intent extra, with
 * the same link routing, progress bar and options menu as a plain browser screen. A "test" extra
 * chooses between a lightly edited default user agent and a fixed one. Back steps through the page
 * history before leaving. A long press registers the view for a context menu whose SAVE and
 * WALLPAPER items act on the URL under the finger, taken from getHitTestResult. Each item first
 * runs validCheckRegion as a network probe; savePic then writes a .jpg to external storage, and
 * setWall downloads it again to install it as the wallpaper.
 */
package project.uhak;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Browser;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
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

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.ByteArrayBuffer;

public class Webnews extends Activity implements OnClickListener {
    WebView webview;
    private final static int MENU_MAIN = R.menu.menu;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.web);
        
        String final_url = "";
        // Starts as "" rather than null, which matters for the user-agent choice below.
        String test="";
        Bundle extras = getIntent().getExtras();
		if(extras != null){
			final_url = extras.getString("mobile.uhak.url");
		}
		if(extras != null){
			test = extras.getString("test");
		}
        
        webview = (WebView) findViewById(R.id.webview);
        
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setPluginsEnabled(true);
        
        // Three cases: with no extras at all, test stays "" and the fixed "Mozila " agent is used;
        // with extras lacking "test", getString yields null and the default agent is kept with
        // "Android 2.2" reported as "Android 2.1"; with any "test" value, the fixed agent is used.
        if(test==null){
        	/* report Android 2.1 instead of 2.2 in the user agent */
        	String userAgent = webview.getSettings().getUserAgentString();
        	userAgent = userAgent.replace("Android 2.2", "Android 2.1");
        	webview.getSettings().setUserAgentString(userAgent);
        	}
        	else{
        	webview.getSettings().setUserAgentString("Mozila ");
        	
        }
		
		final Activity webnews = this;
        webview.setWebChromeClient(new WebChromeClient() {
        	public void onProgressChanged(WebView view, int progress) {
        		// Scales the 0–100 page progress to the 0–10000 range of the window progress bar,
        		// so 30 becomes 3000.
        		webnews.setProgress(progress * 100);
        		}
        	});
        
        webview.setWebViewClient(new HelloWebViewClient() {
        	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        	{ Toast.makeText(webnews, "Oh no! " + description,Toast.LENGTH_SHORT).show(); }
        	});
        
        webview.loadUrl(final_url);
        
        // Registering here is what lets onCreateContextMenu run for the WebView; returning false
        // below keeps the press unconsumed so the menu can appear.
        webview.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				Log.d("Debug", "On Long Press Web View");
				registerForContextMenu(v);
				// If returning true, can't call ContextMenu Menu
				return false;
			}
		});    
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	 // While the WebView has history, back is consumed to go one page back; on the first page
    	 // it falls through to the default handling.
    	 if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
    		    webview.goBack();
    		    return true;
    		  }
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
		// Any options item, whatever its id, opens main2.
		Intent intent = new Intent(this, main2.class);
		startActivity(intent);
		return super.onOptionsItemSelected(item);
	}

	private void populateMenu(Menu menu) {

		//menu_main
		menu.add(Menu.NONE, MENU_MAIN, Menu.NONE, "MAIN");	    
	}
	
	void savePic() throws IOException{
 	  // The hit-test extra holds the URL of the long-pressed image or link, and the request and
 	  // file name below are all derived from it.
 	  WebView.HitTestResult result = webview.getHitTestResult();
 	   /* get image from web */

 	
 	      HttpClient httpclient = new DefaultHttpClient();
 	      HttpGet httpget = new HttpGet(result.getExtra());
 	      HttpResponse response = httpclient.execute(httpget);
 	      HttpEntity entity = response.getEntity();        
 	      URL url = new URL(result.getExtra());
 	      if (entity != null) {
 	      	int length = url.toString().length();
 	      	Log.d("Debug","URL~~~~~~~~~~~~~~~~~~~~~~: "+ url.toString());
 	      	// Only a URL whose last four characters are ".jpg", in any case, is saved: ".../a.JPG"
 	      	// passes, while ".../a.jpeg" or ".../a.png" only gets the toast.
 	      	if (!url.toString().substring(length-4, length).equalsIgnoreCase(".jpg"))
 	      	{
 	      		Context context = getApplicationContext();
 	      		CharSequence text = "Format not supported! \r\n Only JPG can be saved. ";
 	      		int duration = Toast.LENGTH_SHORT;
 	      		Toast toast = Toast.makeText(context, text, duration);
 	      		toast.show();
 	      	}else{
 	      	Log.d("Debug", "HitResult URL" + url.toString());
 	      	// getFile gives the path, and cutting at the last "/" keeps that slash, so
 	      	// "/img/cat.jpg" becomes "/cat.jpg" and resolves under the target folder.
 	      	String finalfilename = url.getFile();
 	      	int z = (finalfilename.lastIndexOf("/"));
 	          if (z >= 0) {
 	            finalfilename = finalfilename.substring(z);
 	          }
 	          	// Files go to "data/uhak/" under the external storage root, and the folder is
 	          	// created with its parents when missing.
 	          	File fpath = new File(Environment.getExternalStorageDirectory(), "data/uhak/");
 	          	File f = new File(fpath, finalfilename);      
 	            if (!fpath.exists()){
 	                fpath.mkdirs();
 	            }
 	
 	            // An existing file of the same name is never overwritten; the user gets an
 	            // "already exists" toast instead.
 	            if(!f.exists()){
 	            	try{                
 	                    // If creation fails, a toast is shown, but execution still continues to
 	                    // the read and write below.
 	                    f.createNewFile();
 	            	} catch (IOException e) {
 	            		e.printStackTrace();
 	            		Context contextf = getApplicationContext();
 		      	      	CharSequence textf = "  Sorry. Saving failed!  ";
 		      	      	int durationf = Toast.LENGTH_LONG;
 		      	      	Toast toastf = Toast.makeText(contextf, textf, durationf);
 		      	      	toastf.show();
 	            	}
 	                InputStream inputStream = entity.getContent();
 	                BufferedInputStream bis = new BufferedInputStream(inputStream);     
 	                // The body is read one byte at a time into a buffer that starts at 50 bytes
 	                // and grows, then written to the file in one call.
 	                ByteArrayBuffer baf = new ByteArrayBuffer(50);
 	                int current = 0;
 	                while ((current = bis.read()) != -1) {
 	                    baf.append((byte) current);
 	                }
 	
 	                FileOutputStream fos = new FileOutputStream(f);
 	                fos.write(baf.toByteArray());
 	                fos.close();
 	                
 	                Context context = getApplicationContext();
 	      	      	CharSequence text = "  File saved!  ";
 	      	      	int duration = Toast.LENGTH_SHORT;
 	      	      	Toast toast = Toast.makeText(context, text, duration);
 	      	      	toast.show();
 	            }else{
 	            	Context context = getApplicationContext();
 	      	      	CharSequence text = "  File alread exists!  ";
 	      	      	int duration = Toast.LENGTH_SHORT;
 	      	      	Toast toast = Toast.makeText(context, text, duration);
 	      	      	toast.show();
 	            }
 	            /* update SDCard */
 	            sendBroadcast(new Intent( Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
 	      	  }
 	      	}
 	   }
	
	void setWall() throws IOException{
	 	  WebView.HitTestResult result = webview.getHitTestResult();
	 	  Bitmap bmImg = null;
	 	   /* get image from web */

	 	
	 	      HttpClient httpclient = new DefaultHttpClient();
	 	      // This HttpClient response is used only to check that an entity exists; the image
	 	      // bytes are fetched again below through HttpURLConnection.
	 	      HttpGet httpget = new HttpGet(result.getExtra());
	 	      HttpResponse response = httpclient.execute(httpget);
	 	      HttpEntity entity = response.getEntity();        
	 	      
	 	      if (entity != null) {
	 	      	URL url = new URL(result.getExtra());
	 	      	Log.d("Debug", "HitResult URL" + url.toString());
	 	      	int length = url.toString().length();
	 	      	// The same ".jpg" suffix test as savePic; other formats get a toast pointing the
	 	      	// user to the full-size image.
	 	      	if (!url.toString().substring(length-4, length).equalsIgnoreCase(".jpg"))
	 	      	{
	 	      		
	 	      		Context context = getApplicationContext();
	 	      		CharSequence text = "Please go to View full size! \r\n Only JPG can be set as wallpaper. ";
	 	      		int duration = Toast.LENGTH_LONG;
	 	      		Toast toast = Toast.makeText(context, text, duration);
	 	      		toast.show();
	 	      	}else{
	 	      		  try {           
		                    HttpURLConnection conn= (HttpURLConnection)url.openConnection();  
		                    conn.setDoInput(true);
		                    conn.connect();
		        InputStream is = conn.getInputStream();
		                    // decodeStream yields null when the data cannot be decoded as an
		                    // image.
		                    bmImg = BitmapFactory.decodeStream(is);
		                    // set current wallpaper
		                    try {
		                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
		                    wallpaperManager.setBitmap(bmImg);
		                    is.close();
		                    
		                    Context context = getApplicationContext();
		      	      		CharSequence text = "  Wallpaper set!  ";
		      	      		int duration = Toast.LENGTH_LONG;
		      	      		Toast toast = Toast.makeText(context, text, duration);
		      	      		toast.show();
		                    
		                    }catch(NullPointerException e){
		                    	e.printStackTrace();
		                    	Context context = getApplicationContext();
			      	      	CharSequence text = "  Sorry. Setting as wallpaper failed!  ";
			      	      	int duration = Toast.LENGTH_LONG;
			      	      	Toast toast = Toast.makeText(context, text, duration);
			      	      	toast.show();
		                    }
		                } catch (IOException e) {
		                	Log.d("Debug", "setWall() exception");
		                    e.printStackTrace();
		                }
	 	      	}
	 	      }
	 	   }
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("MENU LIST");
		// Both items share the view's id, so onContextItemSelected can tell them apart only by
		// title.
		menu.add(0, v.getId(), 0, "SAVE");
		menu.add(0, v.getId(), 0, "WALLPAPER");
	}
	
	public boolean onContextItemSelected( MenuItem item ) {
		// Never changed, so this method always returns false.
		boolean ret = false;
		/* handle save click */
		if (item.getTitle() == "SAVE") {
			try {
				// The probe runs first, so a successful choice requests the URL once there and
				// again in savePic or setWall.
				if(validCheckRegion()){
				savePic();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		/* handle set wallpaper click */
		else if(item.getTitle() == "WALLPAPER"){
				try {
					if(validCheckRegion()){
					setWall();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return ret;
	}

	public void onClick(View view) {
		
	}
	
	public boolean validCheckRegion(){
		// Issues a GET for the hit-test URL and returns true when it completes. Any exception
		// gives a "No data" toast and false; this includes a long press that hit no link or image,
		// which can leave getExtra null so the request cannot be built.
		try{
			WebView.HitTestResult result = webview.getHitTestResult();
			HttpClient httpclient = new DefaultHttpClient();
			HttpGet httpget = new HttpGet(result.getExtra());
			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			return true;
		}catch(Exception e){
			Context context = getApplicationContext();
      		CharSequence text = "No data";
      		int duration = Toast.LENGTH_LONG;
      		Toast toast = Toast.makeText(context, text, duration);
      		toast.show();
      		return false;
		}
	}
}
