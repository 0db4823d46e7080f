/*
 * Shows a screen of four tappable table rows, each of which gives a short vibration and opens an
 * info dialog for its topic. myClickHandler3 receives the tapped row and maps its id to one of
 * four dialog ids passed to showDialog. The Activity's managed-dialog mechanism then calls
 * onCreateDialog with that id the first time and reuses the built dialog afterwards. Each dialog
 * takes its title from the matching row's label text in the eng layout and its body from a
 * separately inflated layout.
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

public class engtips extends Activity {
	
	/**
	 * Dialog ids shared by showDialog and onCreateDialog; they must stay distinct from each other
	 * and from any other dialog id this Activity uses, but the values themselves carry no meaning.
	 */
	protected static final int DIALOG_INFO_MESSAGE = 1;
	protected static final int DIALOG_INFO_MESSAGE1 = 2;
	protected static final int DIALOG_INFO_MESSAGE2 = 3;
	protected static final int DIALOG_INFO_MESSAGE3 = 4;
	
	/**
	 * Vibrator fetched in onCreate and used for the 50 ms tap feedback, so no click handler may
	 * run before onCreate.
	 */
	private Vibrator tvib;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvib = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        
        
        setContentView(R.layout.eng);
        
        // Each row's background is faded: setAlpha takes 0 to 255, so 100 leaves it at about 39
        // percent opacity (100/255). Every row must exist in R.layout.eng, since the lookup result
        // is used at once.
        TableRow  tr1 = (TableRow)findViewById(R.id.tableRow1);
        Drawable btnBg1 = tr1.getBackground();
         btnBg1.setAlpha(100);
        
        TableRow  tr2 = (TableRow)findViewById(R.id.tableRow2);
        Drawable btnBg2 = tr2.getBackground();
         btnBg2.setAlpha(100);
        
        TableRow  tr3 = (TableRow)findViewById(R.id.tableRow3);
        Drawable btnBg3 = tr3.getBackground();
         btnBg3.setAlpha(100);
        
        TableRow  tr4 = (TableRow)findViewById(R.id.tableRow4);
        Drawable btnBg4 = tr4.getBackground();
         btnBg4.setAlpha(100);
        
           
        
    }
    /**
     * Maps the tapped row's id to its dialog id. Ids of other views fall through the switch and do
     * nothing. Each handled case vibrates for 50 ms first, then calls showDialog.
     */
    public void myClickHandler3(View target) throws IllegalStateException{
        
        switch(target.getId()){

                case R.id.tableRow1:
                   	 	   	// Vibrater
	    			    		tvib.vibrate(50);

                	    showDialog(DIALOG_INFO_MESSAGE);
                       break;
                       
                case R.id.tableRow2:
            		 	// Vibrater
			    		tvib.vibrate(50);

            	    showDialog(DIALOG_INFO_MESSAGE1);
                   break;
                   
                case R.id.tableRow3:
        		 	// Vibrater
		    		tvib.vibrate(50);

        	    showDialog(DIALOG_INFO_MESSAGE2);
               break;
               
		                case R.id.tableRow4:
			                // Vibrater
			                    tvib.vibrate(50);
			                    showDialog(DIALOG_INFO_MESSAGE3);
			               break;
                
                
                
        }
}
    
    /**
     * Called by the framework only for an id with no cached dialog yet. The returned dialog is
     * kept and shown again on later showDialog calls with the same id, so the title text is read
     * only on first creation. Each case inflates its body layout with no parent, wraps it in an
     * AlertDialog titled with the tapped row's label, and adds a Close button. Unknown ids go to
     * the superclass.
     */
    protected Dialog onCreateDialog(int id) { 
    	 
	    Dialog alertDialog = null; 
	                  
	    switch(id) { 
	    case DIALOG_INFO_MESSAGE: 
	        LayoutInflater factory = LayoutInflater.from(this);            
	        final View v = factory.inflate(R.layout.info, null); 
	        // The title is copied from the TextView Text1 in the Activity's own layout, so it
	        // shows that label as it reads when this dialog is first built.
	        alertDialog = new AlertDialog.Builder(this)
	        .setTitle(((TextView)findViewById(R.id.Text1)).getText().toString())
	        .setView(v)
	        .setNegativeButton("Close", new DialogInterface.OnClickListener() { 

	            // Close cancels the dialog, which dismisses it. The dialog object itself stays
	            // cached for the next showDialog with this id.
	            @Override 
	            public void onClick(DialogInterface dialog, int whichButton) { 
	                
	                /* User clicked Cancel */ 
	                    dialog.cancel();
	            } 
	        })
	        .create(); 
	        break; 
	                     
	    case DIALOG_INFO_MESSAGE1: 
	    	LayoutInflater factory1 = LayoutInflater.from(this);            
	        final View v1 = factory1.inflate(R.layout.info1, null); 
	        alertDialog = new AlertDialog.Builder(this)
	        .setTitle(((TextView)findViewById(R.id.Text2)).getText().toString())
	        .setView(v1)
	        .setNegativeButton("Close", new DialogInterface.OnClickListener() { 

	            @Override 
	            public void onClick(DialogInterface dialog, int whichButton) { 
	                
	                /* User clicked Cancel */ 
	                    dialog.cancel();
	            } 
	        })
	        .create(); 
	        break; 
	        
	    case DIALOG_INFO_MESSAGE2: 
	    	LayoutInflater factory2 = LayoutInflater.from(this);            
	        final View v2 = factory2.inflate(R.layout.info2, null); 
	        alertDialog = new AlertDialog.Builder(this)
	        .setTitle(((TextView)findViewById(R.id.Text3)).getText().toString())
	        .setView(v2)
	        .setNegativeButton("Close", new DialogInterface.OnClickListener() { 

	            @Override 
	            public void onClick(DialogInterface dialog, int whichButton) { 
	                
	                /* User clicked Cancel */ 
	                    dialog.cancel();
	            } 
	        })
	        .create(); 
	        break;
	        
	    case DIALOG_INFO_MESSAGE3: 
	    	LayoutInflater factory3 = LayoutInflater.from(this);            
	        // The fourth row's body comes from R.layout.info4.
	        final View v3 = factory3.inflate(R.layout.info4, null); 
	        alertDialog = new AlertDialog.Builder(this)
	        .setTitle(((TextView)findViewById(R.id.Text4)).getText().toString())
	        .setView(v3)
	        .setNegativeButton("Close", new DialogInterface.OnClickListener() { 

	            @Override 
	            public void onClick(DialogInterface dialog, int whichButton) { 
	                
	                /* User clicked Cancel */ 
	                    dialog.cancel();
	            } 
	        })
	        .create(); 
	        break;
	        

	    default: 
	        alertDialog = super.onCreateDialog(id); 

	    } 
	    return alertDialog; 
	} 
   
   

    
    }
