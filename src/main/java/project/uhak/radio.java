/*
 * Shows a grid of nine semi-transparent buttons, each bound to one fixed streaming-radio web
 * address. A press gives a short vibration and checks for a connected network with checkNet. It
 * then opens the button's address in Web through the mobile.uhak.url extra, or shows a short toast
 * asking the user to check the connection. myClickHandler takes the pressed View, the signature a
 * layout's onClick attribute requires.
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

/**
 * Keeps no state between presses apart from the vibrator service.
 */
public class radio extends Activity  {
	
	/**
	 * Fetched once in onCreate and reused for every press's feedback.
	 */
	private Vibrator tvib;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Vibrator.vibrate requires the VIBRATE permission, or it throws a SecurityException.
		tvib = (Vibrator)this.getSystemService(VIBRATOR_SERVICE);
		// Must come before the findViewById calls below, which return null until a layout is set.
		setContentView(R.layout.radio);
		
		//set the transparency of buttons
		Button button00 = (Button) findViewById(R.id.Button00);
		// setAlpha takes 0 to 255, so 100 leaves each button background about 39 percent opaque
		// (100 / 255 ≈ 0.39).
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
		
	}//ONCREATE

	/**
	 * Finds the pressed button by comparing the view against each of the nine buttons in turn; the
	 * checks are separate ifs, so each press is tested against all nine. A view that is not a
	 * Button fails the cast with ClassCastException.
	 */
	public void myClickHandler(View v) throws IllegalStateException {
		Button clickedBtn = (Button)v;
		
		// Each block repeats the same steps with only its address changed: a 50 ms vibration, the
		// network check, then either starting Web or a short toast.
		if (clickedBtn == findViewById(R.id.Button00)){
			tvib.vibrate(50);
			if (checkNet() == true){
				Intent intent = new Intent(radio.this, Web.class);
				intent.putExtra("mobile.uhak.url", "http://www.bbc.co.uk/worldservice/audioconsole/?stream=ennws");
				// SINGLE_TOP reuses a Web activity already at the top of the stack instead of
				// starting another.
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

		// The handled ids are 00, 01, 11, 21 to 23 and 31 to 33, matching the buttons made
		// translucent in onCreate.
		if (clickedBtn == findViewById(R.id.Button01)){
			tvib.vibrate(50);
			if (checkNet() == true){
				Intent intent = new Intent(radio.this, Web.class);
				intent.putExtra("mobile.uhak.url", "http://www.voanews.com/templates/mediaDisplay.html?stream=1&topLevelPath=english&streamIndex=0");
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
		
		// The vibration runs before the check, so the user feels the press even when the toast
		// follows.
		if (clickedBtn == findViewById(R.id.Button11)){
			tvib.vibrate(50);
			if (checkNet() == true){
				Intent intent = new Intent(radio.this, Web.class);
				intent.putExtra("mobile.uhak.url", "http://www.abc.net.au/newsradio/audio/streaming.htm");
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

		if (clickedBtn == findViewById(R.id.Button21)){
			tvib.vibrate(50);
			if (checkNet() == true){
				Intent intent = new Intent(radio.this, Web.class);
				intent.putExtra("mobile.uhak.url", "http://player.rogersradio.ca/cftr/on_air");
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
		
		if (clickedBtn == findViewById(R.id.Button22)){
			tvib.vibrate(50);
			if (checkNet() == true){
				Intent intent = new Intent(radio.this, Web.class);
				intent.putExtra("mobile.uhak.url", "http://tunein.com/tuner/?StationId=108977");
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
		
		if (clickedBtn == findViewById(R.id.Button23)){
			tvib.vibrate(50);
			if (checkNet() == true){
				Intent intent = new Intent(radio.this, Web.class);
				intent.putExtra("mobile.uhak.url", "http://www.npr.org/player/v2/mediaPlayer.html?action=3&t=live1&islist=false");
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
		
		if (clickedBtn == findViewById(R.id.Button31)){
			tvib.vibrate(50);
			if (checkNet() == true){
				Intent intent = new Intent(radio.this, Web.class);
				intent.putExtra("mobile.uhak.url", "http://www.bloomberg.com/radio/#");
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
		
		if (clickedBtn == findViewById(R.id.Button32)){
			tvib.vibrate(50);
			if (checkNet() == true){
				Intent intent = new Intent(radio.this, Web.class);
				intent.putExtra("mobile.uhak.url", "http://player.radioloyalty.com/Universal/stationPreview.php?stationID=5686");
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

		// A view matching none of the nine ids falls through every block and nothing happens.
		if (clickedBtn == findViewById(R.id.Button33)){
			tvib.vibrate(50);
			if (checkNet() == true){
				Intent intent = new Intent(radio.this, Web.class);
				intent.putExtra("mobile.uhak.url", "http://player.rogersradio.ca/chfi");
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
	}
		
	
	//Check Connection
		private boolean checkNet(){
			// Reading network state through ConnectivityManager requires the ACCESS_NETWORK_STATE
			// permission.
			ConnectivityManager conMgr =  (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
			// With no active network, getActiveNetworkInfo returns null and the result is false;
			// otherwise the network must report both connected and available.
			if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable())
			{
				return true;
			}
			return false;
		}

}
