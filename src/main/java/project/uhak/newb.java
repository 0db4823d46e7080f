/*
 * Menu of five buttons, each of which vibrates for 50 ms and opens newbdesc with a topic key in
 * the extra position.test. onCreate fades the button backgrounds, and myClickHandler0 maps the
 * tapped button to its key.
 */
package project.uhak;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

public class newb extends Activity {
    private Vibrator tvib;

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvib = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        
        setContentView(R.layout.newb);
        
        // Alpha 120 of 255 gives about 47 percent opacity, slightly more solid than the 100 used
        // on the other menus. Each button must exist in R.layout.newb.
        Button button01 = (Button)findViewById(R.id.Button01);    

        Drawable btnBg01 = button01.getBackground();
        btnBg01.setAlpha(120);  
        
        Button button11 = (Button)findViewById(R.id.Button11);    
        Drawable btnBg11 = button11.getBackground();
        btnBg11.setAlpha(120);
        
        Button button21 = (Button)findViewById(R.id.Button21);    
        Drawable btnBg21 = button21.getBackground();
        btnBg21.setAlpha(120);
        
        Button button22 = (Button)findViewById(R.id.Button22);    
        Drawable btnBg22 = button22.getBackground();
        btnBg22.setAlpha(120);
        
        Button button23 = (Button)findViewById(R.id.Button23);    
        Drawable btnBg23 = button23.getBackground();
        btnBg23.setAlpha(120);
        
}
    /**
     * Compares target by identity with each button in turn, and only the matching one starts
     * newbdesc. For example, Button21 sends vocab. The five strings communication, speaking,
     * vocab, spelling and writing are the only values this screen sends. target is cast to Button,
     * so only Button views may be routed here.
     */
    public void myClickHandler0(View target) throws IllegalStateException{
        

        Button clickedBtn = (Button)target;

        if(clickedBtn == findViewById(R.id.Button01)){  
     	   	 	// Vibrater
    		tvib.vibrate(50);
            Intent intent = new Intent(this, newbdesc.class);
            intent.putExtra("position.test", "communication");
            startActivity(intent);
        }
        if(clickedBtn == findViewById(R.id.Button11)){  
     	   	 	// Vibrater
    		tvib.vibrate(50);
            Intent intent = new Intent(this, newbdesc.class);
            intent.putExtra("position.test", "speaking");
            startActivity(intent);
        }
        
        if(clickedBtn == findViewById(R.id.Button21)){  
     	   	 	// Vibrater
    		tvib.vibrate(50);
            Intent intent = new Intent(this, newbdesc.class);
            intent.putExtra("position.test", "vocab");
            startActivity(intent);
        }
        
        if(clickedBtn == findViewById(R.id.Button22)){  
     	   	 	// Vibrater
    		tvib.vibrate(50);
            Intent intent = new Intent(this, newbdesc.class);
            intent.putExtra("position.test", "spelling");
            startActivity(intent);
        }
      if(clickedBtn == findViewById(R.id.Button23)){  
     	   	 	// Vibrater
    		tvib.vibrate(50);
            Intent intent = new Intent(this, newbdesc.class);
            intent.putExtra("position.test", "writing");
            startActivity(intent);
        }
}



}
