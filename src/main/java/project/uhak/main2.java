/*
 * Home menu: fades the backgrounds of eight buttons, starts a ViewFlipper cycling its children
 * with fade transitions, and routes each button tap, after a 50 ms vibration, to another screen.
 * myClickHandler compares the tapped view with each button by identity. Depending on the button,
 * it opens an in-app Activity or hands an e-mail draft to a chooser. For two video-search buttons
 * it opens Webnews with a URL extra, but only when checkNet reports a connected network; otherwise
 * it shows a toast. Pressing Back first empties the app's cache directory, then lets the default
 * Back handling proceed.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;

public class main2 extends Activity {

    /**
     * Flipper started in onCreate; after startFlipping it advances through its child views on its
     * own interval.
     */
    private ViewFlipper mFlipper;
    
    private Vibrator tvib;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvib = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        
        setContentView(R.layout.main2); 
        
        
        
        // Each button background is set to alpha 100 of 255, roughly 39 percent opacity. Every
        // button must be present in R.layout.main2, because each lookup result is used at once.
        Button button01 = (Button)findViewById(R.id.Button01);    

        Drawable btnBg01 = button01.getBackground();
        btnBg01.setAlpha(100);  
        
        Button button11 = (Button)findViewById(R.id.Button11);    
        Drawable btnBg11 = button11.getBackground();
        btnBg11.setAlpha(100);
        
        Button button21 = (Button)findViewById(R.id.Button21);    
        Drawable btnBg21 = button21.getBackground();
        btnBg21.setAlpha(100);
        
        Button button22 = (Button)findViewById(R.id.Button22);    
        Drawable btnBg22 = button22.getBackground();
        btnBg22.setAlpha(100);
        
        Button button23 = (Button)findViewById(R.id.Button23);    
        Drawable btnBg23 = button23.getBackground();
        btnBg23.setAlpha(100);
        
        Button button31 = (Button)findViewById(R.id.Button31);    
        Drawable btnBg31 = button31.getBackground();
        btnBg31.setAlpha(100);
        
        Button button32 = (Button)findViewById(R.id.Button32);    
        Drawable btnBg32 = button32.getBackground();
        btnBg32.setAlpha(100);
        
        Button button33 = (Button)findViewById(R.id.Button33);    
        Drawable btnBg33 = button33.getBackground();
        btnBg33.setAlpha(100);
        
        // The in and out animations are set after startFlipping. They take effect when the first
        // flip happens, since the flipper applies them only on a change of the displayed child.
        mFlipper = (ViewFlipper) this.findViewById(R.id.ViewFlipper01);
        mFlipper.startFlipping();
        mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,android.R.anim.fade_in));
        mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,android.R.anim.fade_out));
       
        
        
        
    }
        
    /**
     * Each button has its own if, so the tests run in turn and only the one whose view is
     * identical to target acts; a view matching none does nothing. target is cast to Button, so
     * only Button views may be routed to this handler.
     */
    public void myClickHandler(View target) throws IllegalStateException{
                

            Button clickedBtn = (Button)target;

            if(clickedBtn == findViewById(R.id.Button01)){  
	 	   	 	// Vibrater
	    		tvib.vibrate(50);
                Intent intent = new Intent(this, news.class);
                startActivity(intent);
            }
            if(clickedBtn == findViewById(R.id.Button11)){  
	 	   	 	// Vibrater
	    		tvib.vibrate(50);
                Intent intent = new Intent(this, radio.class);
                startActivity(intent);
            }
            

// tips class
            if(clickedBtn == findViewById(R.id.Button31)){  
	 	   	 	// Vibrater
	    		tvib.vibrate(50);
                Intent intent = new Intent(this, tips.class);
                startActivity(intent);
            }
            
            //engtips class
           if(clickedBtn == findViewById(R.id.Button32)){  
	 	   	 	// Vibrater
	          tvib.vibrate(50);
                Intent intent = new Intent(this, engtips.class);
                startActivity(intent);
            }
            //email
            if(clickedBtn == findViewById(R.id.Button33)){  
	 	   	 	// Vibrater
	          tvib.vibrate(50);
	          // ACTION_SEND carries the recipients as an array in EXTRA_EMAIL with a text/html
	          // type. createChooser lets the user pick the app that sends it, and its string
	          // becomes the chooser title.
	          Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	          String[] aEmailList = { "suggestions@mail.example" }; //string of email ids


	          emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
	          emailIntent.setType("text/html"); //set type text
	          startActivity(Intent.createChooser(emailIntent, "Send your suggetion via Email:")); //title pop up



            }
            
            
            
      if(clickedBtn == findViewById(R.id.Button21)){  
	 	   	 	// Vibrater
	    		tvib.vibrate(50);
	    		
	    	 // Webnews is started only with a working connection, and it gets the page to load
	    	 // under the extra key mobile.uhak.url. FLAG_ACTIVITY_SINGLE_TOP reuses a Webnews
	    	 // already at the top of the task instead of stacking a second one.
	    	 if(checkNet()== true){
	    		 Intent intent = new Intent(this, Webnews.class); 
                 intent.putExtra("mobile.uhak.url", "http://m.youtube.com/results?search&q=english+grammer+lessons&submit=Search");
                 intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                 startActivity(intent);
            
	    	 }else{
	     	    // Without a connection the user sees only a short toast and stays on this screen.
	     	    Context context = getApplicationContext();
	     	    CharSequence text = "Please check the Internet connection.";
	     	    int duration = Toast.LENGTH_SHORT;

	     	    Toast toast = Toast.makeText(context, text, duration);
	     	    toast.show();
            }
            }
            
     if(clickedBtn == findViewById(R.id.Button22)){  
	 	   	 	// Vibrater
	    		tvib.vibrate(50);
	    		
	    	 // Same flow as Button21; only the search page placed in the extra differs.
	    	 if(checkNet()== true){
	    		 Intent intent = new Intent(this, Webnews.class); 
                 intent.putExtra("mobile.uhak.url", "http://m.youtube.com/results?client=mv-google&gl=CA&hl=en&search_type=by_search&q=english+essay+lessons&submit=Search");
                 intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                 startActivity(intent);
            
	    	 }else{
	     	    Context context = getApplicationContext();
	     	    CharSequence text = "Please check the Internet connection.";
	     	    int duration = Toast.LENGTH_SHORT;

	     	    Toast toast = Toast.makeText(context, text, duration);
	     	    toast.show();
            }
            }
            

       
     if(clickedBtn == findViewById(R.id.Button23)){  
	 	   	 	// Vibrater
	    		tvib.vibrate(50);
             Intent intent = new Intent(this, newsfav.class);
             startActivity(intent);
            }
     
     if(clickedBtn == findViewById(R.id.newb)){  
	 	   	 	// Vibrater
	    		tvib.vibrate(50);
             Intent intent = new Intent(this, newb.class);
             startActivity(intent);
            }
        

  }
    
     /**
      * Returns true only when there is an active network that reports both connected and
      * available. With no active network, getActiveNetworkInfo returns null and the method returns
      * false.
      */
     private boolean checkNet(){

    	 final ConnectivityManager conMgr = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    	  
    	 final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
    	 if (activeNetwork != null && 
    	                activeNetwork.isConnected() &&
    	 activeNetwork.isAvailable()) {
   	 return true;
    	 } else {
    	 return false;
    	 }

    	 }
        
        
    /**
     * Back empties the cache before the superclass performs the normal Back action. Other keys
     * pass straight through, and the return value is whatever the superclass reports.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
      if(keyCode == KeyEvent.KEYCODE_BACK)
      {
    	  clearApplicationCache(null);
      }
      return super.onKeyDown(keyCode, event);
    }
    /**
     * Deletes every file under dir, recursing into subdirectories; a null dir means the app's
     * cache directory. Directories are descended into but not deleted themselves, so the folder
     * tree remains. Any exception, including one from a null listing, stops the sweep silently and
     * leaves the remaining files in place.
     */
    private void clearApplicationCache(java.io.File dir){
    	 
    	 if(dir==null)
    	 dir = this.getCacheDir();
    	 if(dir==null)
    	 return;
    	 java.io.File[] children = dir.listFiles();
    	 try{
    	 for(int i=0;i<children.length;i++)
    	 if(children[i].isDirectory())
    	 clearApplicationCache(children[i]);
    	 else children[i].delete();
    	 }
    	 catch(Exception e){}
    	 }
    
}
