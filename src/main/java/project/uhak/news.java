/*
 * Shows twelve buttons, each of which opens a fixed web address in the Webnews activity. onCreate
 * inflates the layout, stores the vibrator service in a field and makes each button's background
 * partly transparent. myClickHandler compares the clicked view with each button by reference and
 * gives a short vibration. It then either starts Webnews with the address in the extra
 * "mobile.uhak.url" or, when checkNet reports no usable connection, shows a short toast instead.
 * The vibrator field is set in onCreate and read on every click, so clicks depend on onCreate
 * having run first.
 */
package project.uhak;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class news extends Activity 
{
	/**
	 * Fetched once in onCreate and shared by every click branch; it stays null until onCreate
	 * runs.
	 */
	private Vibrator tvib;

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
 
        tvib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
       
        setContentView(R.layout.newspaper);
        
        // Each background drawable gets an alpha of 100 on the 0 to 255 scale, about 39% opaque,
        // so all twelve buttons show partly see-through.
        Button button00 = (Button) findViewById(R.id.Button00);
        Drawable alpha00 = button00.getBackground();
        alpha00.setAlpha(100);
        Button button01 = (Button) findViewById(R.id.Button01);
        Drawable alpha01 = button01.getBackground();
        alpha01.setAlpha(100);
        Button button11 = (Button) findViewById(R.id.Button11);
        Drawable alpha11 = button11.getBackground();
        alpha11.setAlpha(100);
        
        Button button21 = (Button) findViewById(R.id.Button21);
        Drawable alpha21 = button21.getBackground();
        alpha21.setAlpha(100);
        Button button22 = (Button) findViewById(R.id.Button22);
        Drawable alpha22 = button22.getBackground();
        alpha22.setAlpha(100);
        Button button23 = (Button) findViewById(R.id.Button23);
        Drawable alpha23 = button23.getBackground();
        alpha23.setAlpha(100);
        
        Button button31 = (Button) findViewById(R.id.Button31);
        Drawable alpha31 = button31.getBackground();
        alpha31.setAlpha(100);
        Button button32 = (Button) findViewById(R.id.Button32);
        Drawable alpha32 = button32.getBackground();
        alpha32.setAlpha(100);
        Button button33 = (Button) findViewById(R.id.Button33);
        Drawable alpha33 = button33.getBackground();
        alpha33.setAlpha(100);
        

        Button button41 = (Button) findViewById(R.id.Button41);
        Drawable alpha41 = button41.getBackground();
        alpha41.setAlpha(100);
        Button button42 = (Button) findViewById(R.id.Button42);
        Drawable alpha42 = button42.getBackground();
        alpha42.setAlpha(100);
        Button button43 = (Button) findViewById(R.id.Button43);
        Drawable alpha43 = button43.getBackground();
        alpha43.setAlpha(100);
    }
    
 
    /**
     * Casts the tapped view to Button, so it must only receive Button views; any other type throws
     * ClassCastException at the cast. The twelve if blocks are separate checks rather than
     * else-if, but each compares against a different view object by reference, so at most one
     * matches per click. A Button that is none of the twelve does nothing.
     */
    public void myClickHandler(View v) throws IllegalStateException
    {
      Button clickedBtn = (Button) v;
      
      if(clickedBtn == findViewById(R.id.Button00))
      {
    	  	// The 50 millisecond vibration comes before the network check, so a tap gets feedback
    	  	// whether or not a page is opened.
    	  	tvib.vibrate(50);
    	  	// The connection is checked on every click rather than once at startup, so a
    	  	// connection lost after this screen opened still leads to the toast.
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.nytimes.com/");
	    		// FLAG_ACTIVITY_SINGLE_TOP stops a second Webnews from stacking on one already at
	    		// the top of the task; in that case the existing instance receives this intent
	    		// through onNewIntent instead of being created again.
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        // The same short offline message is built in every branch; LENGTH_SHORT keeps it
		        // on screen only briefly.
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button01))
      {	
    	  	// The remaining branches repeat the same vibrate, check and launch steps and differ
    	  	// only in the address they pass.
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.washingtonpost.com/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button11))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.latimes.com/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button21))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.mercurynews.com/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button22))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.ft.com/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button23))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.chinadaily.com.cn/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button31))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://mdn.mainichi.jp/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button32))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.time.com/time/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button33))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.thestar.com/");
	    		// Only this branch adds a second extra, "test" with the value "star", next to the
	    		// address.
	    		myIntent.putExtra("test", "star");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      

      if(clickedBtn == findViewById(R.id.Button41))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.theglobeandmail.com/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button42))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.nationalpost.com/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
      if(clickedBtn == findViewById(R.id.Button43))
      {
    	  	tvib.vibrate(50);
    	  	if(checkNet()){
	    		Intent myIntent = new Intent(news.this, Webnews.class);
	    		myIntent.putExtra("mobile.uhak.url", "http://www.torontosun.com/");
	    		myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(myIntent);
	    	}
	    	else{
		        CharSequence text = "Please check the Internet connection.";
		        int duration = Toast.LENGTH_SHORT;
	
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
	    	}
      }
     
    }
    
    /**
     * Returns true only when an active network exists, reports itself connected and reports itself
     * available, and stops at the first test that fails. getActiveNetworkInfo returns null when
     * there is no default network, and the first test turns that case into false before any method
     * is called on it. For example, a network that is present but still connecting fails at
     * isConnected.
     */
    private boolean checkNet(){
    	
    	 // The answer reflects the network state at the moment of the call, so each click asks
    	 // again rather than relying on an earlier result.
    	 ConnectivityManager conMgr = (ConnectivityManager)getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    	 NetworkInfo i = conMgr.getActiveNetworkInfo();
    	 if (i == null) {
    		 return false;
    	 }
    	 if (!i.isConnected()){
    		 return false;
    	 }
    	 if (!i.isAvailable()){
    		 return false;
    	 }
    	 
    	 return true;
    	 
    }
    
   

}
