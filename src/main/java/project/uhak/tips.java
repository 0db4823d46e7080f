/*
 * Shows a screen of ten tappable table rows, each opening a dialog with a fixed tip. onCreate
 * loads the layout, fetches the vibrator and makes each row's background translucent. When
 * myClickHandler gets a row, it buzzes briefly and asks the activity's managed-dialog system for
 * one of ten integer ids. Activity calls onCreateDialog once per id on first show, then reuses
 * that dialog. Each dialog's title is copied from the TextView with the same number as the row,
 * and its body is a hard-coded tip. The vibrator field is shared between onCreate and the click
 * handler, so onCreate must run before any click is handled.
 */
package project.uhak;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Row n, dialog id n and TextView Text n line up by number for n from 1 to 10.
 */
public class tips extends Activity {
	 /**
	  * DIALOG_INFO_MESSAGE is id 1, and each DIALOG_INFO_MESSAGEk is k+1. For example,
	  * DIALOG_INFO_MESSAGE4 is 5 and pairs with tableRow5 and Text5. The ten values must stay
	  * distinct because they are case labels in the same switch in onCreateDialog.
	  */
	 protected static final int DIALOG_INFO_MESSAGE = 1;
	 protected static final int DIALOG_INFO_MESSAGE1 = 2;
	 protected static final int DIALOG_INFO_MESSAGE2 = 3;
	 protected static final int DIALOG_INFO_MESSAGE3 = 4;
	 protected static final int DIALOG_INFO_MESSAGE4 = 5;
	 protected static final int DIALOG_INFO_MESSAGE5 = 6;
	 protected static final int DIALOG_INFO_MESSAGE6 = 7;
	 protected static final int DIALOG_INFO_MESSAGE7 = 8;
	 protected static final int DIALOG_INFO_MESSAGE8 = 9;	 
	 protected static final int DIALOG_INFO_MESSAGE9 = 10;	 
	 /**
	  * Set in onCreate and used by every branch of myClickHandler, so it is null if a click is
	  * handled before onCreate.
	  */
	 private Vibrator tvib;        
	 
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Vibrator.vibrate needs the VIBRATE permission, and without it the later vibrate
	        // calls throw SecurityException.
	        tvib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
	        // Must come before the findViewById calls below, because until then the activity has
	        // no view hierarchy and lookups return null.
	        setContentView(R.layout.es);
			
			TableRow tr1 = (TableRow) findViewById(R.id.tableRow1);
			// getBackground returns null when a row has no background, so each row in R.layout.es
			// needs one for setAlpha below to work.
			Drawable alpha1 = tr1.getBackground();
			// Alpha runs from 0 to 255, so 100 leaves the background about 39% opaque (100/255).
			alpha1.setAlpha(100);
			
			// Rows 2 through 10 repeat the same lookup and alpha step. A row added to the layout
			// without its own block keeps its full-opacity background.
			TableRow tr2 = (TableRow) findViewById(R.id.tableRow2);
			Drawable alpha2 = tr2.getBackground();
			alpha2.setAlpha(100);
			
			TableRow tr3 = (TableRow) findViewById(R.id.tableRow3);
			Drawable alpha3 = tr3.getBackground();
			alpha3.setAlpha(100);

			TableRow tr4 = (TableRow) findViewById(R.id.tableRow4);
			Drawable alpha4 = tr4.getBackground();
			alpha4.setAlpha(100);

			TableRow tr5 = (TableRow) findViewById(R.id.tableRow5);
			Drawable alpha5 = tr5.getBackground();
			alpha5.setAlpha(100);
			
			TableRow tr6 = (TableRow) findViewById(R.id.tableRow6);
			Drawable alpha6 = tr6.getBackground();
			alpha6.setAlpha(100);
			
			TableRow tr7 = (TableRow) findViewById(R.id.tableRow7);
			Drawable alpha7 = tr7.getBackground();
			alpha7.setAlpha(100);
	
			TableRow tr8 = (TableRow) findViewById(R.id.tableRow8);
			Drawable alpha8 = tr8.getBackground();
			alpha8.setAlpha(100);

			TableRow tr9 = (TableRow) findViewById(R.id.tableRow9);
			Drawable alpha9 = tr9.getBackground();
			alpha9.setAlpha(100);

			TableRow tr10 = (TableRow) findViewById(R.id.tableRow10);
			Drawable alpha10 = tr10.getBackground();
			alpha10.setAlpha(100);
				        
	        
	    }
	
	    /**
	     * The public void method taking a View is the form Android's XML onClick attribute calls
	     * by name. Ids outside the ten rows match no case, so nothing happens. The declared
	     * IllegalStateException is unchecked and forces nothing on callers.
	     */
	    public void myClickHandler(View v) throws IllegalStateException {
	    	switch (v.getId()) {
	    	 case R.id.tableRow1 : 
	    		 // Buzzes for 50 milliseconds as tap feedback before the dialog appears.
	    		 tvib.vibrate(50); 
		    	 // On the first call for an id, showDialog runs onCreateDialog. Later calls
		    	 // re-show the cached dialog without rebuilding it.
		    	 showDialog(DIALOG_INFO_MESSAGE); 
		    	 break;
	    	 case R.id.tableRow2 : 
	    		
		    	tvib.vibrate(50); 
		    	showDialog(DIALOG_INFO_MESSAGE1); 
		    	break;
		     case R.id.tableRow3 : 
		    	tvib.vibrate(50); 
		    	showDialog(DIALOG_INFO_MESSAGE2); 
			    break;
		     case R.id.tableRow4 : 
		    	tvib.vibrate(50); 
		    	showDialog(DIALOG_INFO_MESSAGE3); 
		    	break;
		     case R.id.tableRow5: 
		    	tvib.vibrate(50); 
		    	showDialog(DIALOG_INFO_MESSAGE4); 	
		    	break;
		     case R.id.tableRow6 : 
		    	tvib.vibrate(50); 
		    	showDialog(DIALOG_INFO_MESSAGE5); 
		    	break;
		     case R.id.tableRow7 : 
		    	tvib.vibrate(50); 
		    	showDialog(DIALOG_INFO_MESSAGE6); 
		    	break;
		     case R.id.tableRow8 : 
		    	tvib.vibrate(50); 
		    	showDialog(DIALOG_INFO_MESSAGE7); 
		    	break;
		     case R.id.tableRow9 : 
		    	tvib.vibrate(50); 
		    	showDialog(DIALOG_INFO_MESSAGE8); 
		    	break;
		     case R.id.tableRow10 : 
		    	tvib.vibrate(50); 
		    	showDialog(DIALOG_INFO_MESSAGE9); 
		    	break;
		    	}
	      }       

	    
	    @Override
	    protected Dialog onCreateDialog(int id) {
	    	
	    	// Each case returns, so none falls through. The order of the cases does not matter,
	    	// which is why id 1 can sit last.
	    	switch (id) {
	    	case DIALOG_INFO_MESSAGE1 : {
	    		// All ten cases inflate the same R.layout.as1 as a custom view. It is placed under
	    		// the message text, and a fresh copy is inflated for each id.
	    		LayoutInflater factory = LayoutInflater.from(this);
	            // With a null root, layout parameters declared on as1's root element are not
	            // applied when it is inflated.
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	// The title is read from the on-screen Text2 when the dialog is built. Since the
	        	// dialog is cached, later changes to that TextView do not reach an already-shown
	        	// dialog.
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text2)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("After finding the purpose, you have to find the environmental factors where you can achieve it.")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                // The listener is the same in every case, and the button index it receives is
	                // ignored.
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	// cancel dismisses the dialog but the activity keeps it, so the next tap
	                	// on the same row shows this same instance again.
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	    	}
	    	// Id 3 comes from tableRow3 and takes its title from Text3. The cases below follow the
	    	// same numbering up to id 10.
	    	case DIALOG_INFO_MESSAGE2 : {
	    		LayoutInflater factory = LayoutInflater.from(this);
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text3)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("You better test out your English level.")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	    	}
	    	case DIALOG_INFO_MESSAGE3 : {
	    		LayoutInflater factory = LayoutInflater.from(this);
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text4)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("You may develop a list of questions in advance so that there is not missing. (ex. weather, traffic, etc.)")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	    	}
	    	case DIALOG_INFO_MESSAGE4 : {
	    		LayoutInflater factory = LayoutInflater.from(this);
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text5)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("Each school is famous for different categories.")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	    	}
	    	case DIALOG_INFO_MESSAGE5 : {
	    		LayoutInflater factory = LayoutInflater.from(this);
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text6)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("Find the hobbies or activities in order to get used to new situation.")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	    	}
	    	// Id 7 matches tableRow7 and Text7. Only the title source and message change from case
	    	// to case.
	    	case DIALOG_INFO_MESSAGE6 : {
	    		LayoutInflater factory = LayoutInflater.from(this);
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text7)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("Find out what are required to enter the particular school.")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	    	}
	    	case DIALOG_INFO_MESSAGE7 : {
	    		LayoutInflater factory = LayoutInflater.from(this);
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text8)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("Carefully find the guidance to help you for the school/studying year.")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	    	}
	    	case DIALOG_INFO_MESSAGE8 : {
	    		LayoutInflater factory = LayoutInflater.from(this);
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text9)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("You have to keep track down your performance during school/studying period.")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	    	}
	    	// Id 10 is the highest id myClickHandler requests, and it pairs with tableRow10 and
	    	// Text10.
	    	case DIALOG_INFO_MESSAGE9 : {
	    		LayoutInflater factory = LayoutInflater.from(this);
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text10)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("Even after the graduation/finishing the program, you may have to keep yourself up.")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	    	}
	    	// Id 1, from tableRow1, takes its title from Text1.
	    	case DIALOG_INFO_MESSAGE : {
	    		LayoutInflater factory = LayoutInflater.from(this);
	            final View alertDialogView = factory.inflate(R.layout.as1, null);
	             
	        	return new AlertDialog.Builder(this)	        	
	            .setTitle(((TextView)findViewById(R.id.Text1)).getText().toString())	            
	            .setView(alertDialogView)	
	        	.setMessage("The first and the most important part is to find the purpose of studying; check your willingness.")	           
	        	.setNegativeButton("Close", new DialogInterface.OnClickListener() {
	                public void onClick(final DialogInterface dialog, final int whichButton) {
	                	dialog.cancel();
	                }
	            })	            
	        	.create();
	          	        	
	        }	   	 
	       
	    	}
	    	// Reached only for ids 11 and up or below 1. Activity's default returns null, so no
	    	// dialog is created for such ids.
	    	return super.onCreateDialog(id);	     
	      }
	    
	      }
