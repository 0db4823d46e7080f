/*
 * Shows the saved news favourites in a list. A tap opens a favourite's address in Webnews, a
 * dialog opened from the options menu adds one, and a row's context menu deletes one. Every path
 * goes through refreshFavListItems. onCreate calls it with true only to load the list, while add
 * and delete first change m_favourites and then call it with false, so the list is written, read
 * back and bound to a fresh adapter. Its storageUnavailable flag, set when external storage is not
 * mounted read-write, later replaces the add dialog with a toast and suppresses the empty-list
 * hint.
 */
package project.uhak;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Lists saved news favourites. They are kept as one serialized ArrayList<FavNews> in a file on
 * external storage, and that file is reread after every saved change.
 */
public class newsfav extends Activity {

	/**
	 * Item id of the context menu's only entry, matched in onContextItemSelected.
	 */
	protected static final int CONTEXTMENU_DELETEITEM = 0;
    /**
     * Item id of the single options-menu entry; onOptionsItemSelected does not compare against it.
     */
    private static final int MENU_ADD = R.menu.menu;
    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    private static final int DIALOG_URL_ENTRY = 1;
    /**
     * Toast text used when refreshFavListItems reports that the write did not finish.
     */
    private static final String NOT_SAVED = "The favourites could not be saved.\r\nPlease check the SDcard.";
    protected ListView listView;
    /**
     * Replaced by a new list on each successful read in refreshFavListItems, which is why that
     * method always builds a new adapter afterwards.
     */
    protected ArrayList<FavNews> m_favourites = new ArrayList<FavNews>();
    /**
     * Name of the favourites file under data/uhak/ on external storage; the app-private file
     * touched in onCreate uses the same name.
     */
    protected String FILENAME = "favnews.ser";
    protected FileOutputStream fos;
    /**
     * Set to 1 by refreshFavListItems on read-only or unmounted storage; nothing in this class
     * sets it back.
     */
    int storageUnavailable;

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newsfav);
	
		// Opening with MODE_PRIVATE creates the app-private file empty or truncates it, and the
		// stream is closed at once; the favourites themselves are read from external storage.
		try {
			fos = openFileOutput(FILENAME, Context.MODE_PRIVATE);
			fos.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		
		// listView must be assigned before initListView, because refreshFavListItems sets the
		// adapter on it.
		listView = (ListView) findViewById(R.id.listView);
		initListView();
      
        // On first launch the file is created empty, the read fails and the list stays empty, so
        // this hint appears; on unavailable storage the refresh has already shown its own toast
        // instead.
        if (storageUnavailable != 1){
            if(m_favourites.isEmpty()){
     			Context context = getApplicationContext();
     			CharSequence text = "Please press MENU button to add new favourite.";
     			int duration = Toast.LENGTH_LONG;
     			Toast toast = Toast.makeText(context, text, duration);
     			toast.show();
        	}
        }
	}//ONCREATE
	
	
    /**
     * Loads the saved list with a read-only refresh, then registers the tap and long-press
     * listeners once; later refreshes replace only the adapter, not these listeners.
     */
    private void initListView() {
        refreshFavListItems(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 			@Override
 			public void onItemClick (AdapterView<?> av, View v, 
 					int position, long id) {
 				
 				// The position indexes m_favourites directly. This holds because every adapter is
 				// built over m_favourites itself.
 				String final_url = m_favourites.get(position).getNewsUrl();
 				// The address travels in the mobile.uhak.url extra; SINGLE_TOP reuses a Webnews
 				// already on top instead of stacking another.
 				Intent intent = new Intent(newsfav.this, Webnews.class);
 				intent.putExtra("mobile.uhak.url", final_url);
 				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
 				startActivity(intent);
 			}
 		});

        
        // The single entry added here is handled by onContextItemSelected.
        listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                menu.setHeaderTitle("ContextMenu");
                menu.add(0, CONTEXTMENU_DELETEITEM, 0, "Delete this favourite. ");
            }
        });
    }//initlistview
    

    /**
     * With isStart false, this first writes m_favourites to the file and, only if that worked,
     * reads it back, so a failed write leaves the unsaved list shown. With true it only reads. A missing
     * directory or file is created empty. Returns whether m_favourites was written.
     */
    private boolean refreshFavListItems(Boolean isStart) {
        // Stays false unless the write below finishes, so a call with isStart true always returns
        // false.
        boolean saved = false;
        String state = Environment.getExternalStorageState();
        // Only a read-write mount takes this branch; read-only and every other state end in a
        // toast and no file access.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
    	    // The file ends up at the external storage root plus data/uhak/favnews.ser.
    	    File path = new File(Environment.getExternalStorageDirectory(), "data/uhak/");
    	    File favFile = new File(path, FILENAME);

    	    if(!path.exists()){
    	    	// The mkdirs result is only logged; if it fails, the file creation and streams
    	    	// below throw and are caught.
    	    	boolean dir_created = path.mkdirs();
    	    	Log.d("Debug", "dir_created: " + dir_created);
    	    } 
    	    if (!favFile.exists()){
    	    	try {
				favFile.createNewFile();
    	    	} catch (IOException e) {
    				e.printStackTrace();
    			}
    	    }
    	    if (isStart != true){
				try (FileOutputStream out = new FileOutputStream(favFile)) {
					ObjectOutputStream oos = new ObjectOutputStream(out);
					// The whole list is serialized in one object, replacing the file's previous
					// contents.
					oos.writeObject(m_favourites);
					oos.close();
					saved = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
    	
			// A failed write leaves the old list in the file, so it is not read back over the
			// unsaved change.
			if (isStart || saved) {
				try (FileInputStream fis = new FileInputStream(favFile)) {
					// Only ArrayList, FavNews and String may appear in the stream. Any other class
					// throws InvalidClassException, which is caught below and leaves m_favourites
					// unchanged. New field types in FavNews must be added here.
					ObjectInputStream ois = new ObjectInputStream(fis) {
						@Override
						protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
							String className = desc.getName();
							if (!className.equals(ArrayList.class.getName())
									&& !className.equals(FavNews.class.getName())
									&& !className.equals(String.class.getName())) {
								throw new InvalidClassException(className, "Unexpected class in favourites file");
							}
							return super.resolveClass(desc);
						}
					};
					// The unchecked cast is bounded by resolveClass above. An empty file, as
					// created on first use, makes the stream constructor throw EOFException, which
					// is caught and leaves m_favourites unchanged.
					m_favourites = (ArrayList)ois.readObject();
					ois.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
     
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
        	Context context = getApplicationContext();
			CharSequence text = "SDcard is not ready to save the favourite.\r\nPlease check if SDcard is properly mounted.";
			int duration = Toast.LENGTH_LONG;
			Toast.makeText(context, text, duration).show();
			// Makes later options-menu presses show a toast instead of the add dialog.
			storageUnavailable = 1;
        	
        } else {
        	Context context = getApplicationContext();
			CharSequence text = "SDcard is not ready.\r\nPlease check if SDcard is mounted.";
			int duration = Toast.LENGTH_LONG;
			Toast.makeText(context, text, duration).show();
			storageUnavailable = 1;
	
        }

        // A new adapter over the current m_favourites is built on every path, including when
        // storage is unavailable, so rows and click positions stay aligned.
        NewsUrlAdapter m_adapter = new NewsUrlAdapter(this, R.layout.row, m_favourites);
        listView.setAdapter(m_adapter);    
        return saved;
    }//refreshfavlistitems
    
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Carries the position of the long-pressed row.
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        switch(item.getItemId()) {
            case CONTEXTMENU_DELETEITEM:
                // The adapter and m_favourites share one list object, so the adapter's item is the
                // element removed; ArrayList.remove drops the first element equal to it.
                FavNews favContexted = (FavNews) listView.getAdapter().getItem(menuInfo.position);
                m_favourites.remove(favContexted);
                // If the write fails, the item stays removed in memory but remains in the file.
                boolean saved = refreshFavListItems(false);
                Context context = getApplicationContext();
     	        CharSequence text = saved ? "Favourite item deleted." : NOT_SAVED;
     	        int duration = Toast.LENGTH_LONG;
        		Toast toast = Toast.makeText(context, text, duration);
        		toast.show();
                return true;
        }
        // Ids other than the delete entry are reported as not handled.
        return false;
    }
    
   
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_URL_ENTRY:
                // The Activity creates this dialog once and reuses it on later showDialog calls,
                // so the same view and fields persist between uses.
                final LayoutInflater factory = LayoutInflater.from(this);
                final View urlEntryView = factory.inflate(R.layout.alert_dialog_url_entry, null);
                return new AlertDialog.Builder(this)
                        .setView(urlEntryView)
                        .setTitle("NEW")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            	try {
						                EditText editText1 = (EditText) urlEntryView.findViewById(R.id.name_edit);
						                String name = editText1.getText().toString();
						                // The fields are reset after reading so the reused dialog
						                // opens with an empty name and the address prefix.
						                editText1.setText("");
						                EditText editText2 = (EditText) urlEntryView.findViewById(R.id.url_edit);    
						                String url = editText2.getText().toString();
						                editText2.setText("http://");
						                // Neither value is checked; an empty name or the bare
						                // prefix is saved as entered.
						                FavNews favNews = new FavNews(name, url);
						                m_favourites.add(favNews);
						                boolean saved = refreshFavListItems(false);
						                listView = (ListView) findViewById(R.id.listView);
						                Context context = getApplicationContext();
				     	                CharSequence text = saved ? "New favourite saved." : NOT_SAVED;
				     	                int duration = Toast.LENGTH_LONG;
				        		    	Toast toast = Toast.makeText(context, text, duration);
				        		    	toast.show();
		                } catch (NullPointerException e) {
		                        e.printStackTrace();
                        }
              }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                               dialog.cancel();
                            }
                        })
                        .create();
            
        }
        // Any other id produces no dialog.
        return null;
    }

    
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the single ADD entry before the superclass's own handling.
        populateMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Any options item opens the add dialog while storage was usable at the last refresh.
    	if (storageUnavailable != 1){
            showDialog(DIALOG_URL_ENTRY);
            
    	}else{
			Context context = getApplicationContext();
			CharSequence text = "SDcard is not ready.\r\nPlease check if SDcard is mounted.";
			int duration = Toast.LENGTH_LONG;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
    	}
    	return super.onOptionsItemSelected(item);
    }
    

    private void populateMenu(Menu menu) {
        menu.add(0, MENU_ADD, 0, "ADD");
    }

  
    /**
     * Renders each FavNews as a two-line row, with the name on top and "URL: " followed by its
     * address below.
     */
    private class NewsUrlAdapter extends ArrayAdapter<FavNews> {
        /**
         * Holds the same list object given to the superclass, so getView and getItem read the same
         * elements.
         */
        private ArrayList<FavNews> items;

        public NewsUrlAdapter(Context context, int textViewResourceId, ArrayList<FavNews> items) {
                super(context, textViewResourceId, items);
                this.items = items;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView;
                // Reuses a recycled row when one is offered and otherwise inflates R.layout.row.
                if (v == null) {
                    LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    v = vi.inflate(R.layout.row, null);
                }
                FavNews favNews = items.get(position);
                // A null element or a missing text view is skipped, so the row keeps whatever text
                // it already had.
                if (favNews != null) {
                        TextView tt = (TextView) v.findViewById(R.id.toptext);
                        TextView bt = (TextView) v.findViewById(R.id.bottomtext);
                        if (tt != null) {
                              tt.setText(favNews.getName());
                        }
                        if(bt != null){
                              bt.setText("URL: "+ favNews.getNewsUrl());
                        }
                }
                return v;
        }
    }

}//MAIN
