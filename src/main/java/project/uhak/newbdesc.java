/*
 * Shows one of five tip pages on a single shared layout, choosing the page from the string extra
 * "position.test" of the starting intent. Through the views looked up here, the layout offers a
 * page title and eight numbered sections. Sections one to four each have a header, a subtitle, a
 * body and two or three further subtitle/body pairs, while sections five to eight have only a
 * header and a body. onCreate looks up all 39 views once, and then one branch of an if/else-if
 * chain fills the slots its page uses and sets the rest to View.GONE. Nothing is kept in fields,
 * so the whole screen is rebuilt on each creation.
 */
package project.uhak;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Activity with no fields; all of its behaviour runs inside onCreate.
 */
public class newbdesc extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		// setContentView must run before the findViewById calls below, because those lookups
		// search this layout and would return null before it is inflated.
		setContentView(R.layout.desc);
		
		
		// Starts as the empty string so that an intent with no extras bundle matches none of the
		// five branches below, and the views keep whatever the layout gives them.
		String position = "";
		Bundle extras = getIntent().getExtras();
		if(extras != null){ 
			position = extras.getString("position.test");
		   }
		
		
		// Variable names reverse the digit pair of the id they hold: T10T is bound to R.id.T01T
		// and T20 to R.id.T02, while the sub-item views (T101, T201 and so on) share their id's
		// name. T00 and T02 to T08 hold the section headers (ids tname and t2name to t8name), TT00
		// holds the page title, Tn0T holds the subtitle of section n and Tn0 its body.
		TextView TT00 = (TextView)findViewById(R.id.ttname);
		TextView T00 = (TextView)findViewById(R.id.tname);
		TextView T10T = (TextView)findViewById(R.id.T01T);
		TextView T10 = (TextView)findViewById(R.id.T01);
		TextView T101T = (TextView)findViewById(R.id.T101T);
		TextView T101 = (TextView)findViewById(R.id.T101);
		TextView T102T = (TextView)findViewById(R.id.T102T);
		TextView T102 = (TextView)findViewById(R.id.T102);
		TextView T02 = (TextView)findViewById(R.id.t2name);
		TextView T20T = (TextView)findViewById(R.id.T02T);
		TextView T20 = (TextView)findViewById(R.id.T02);
		TextView T201T = (TextView)findViewById(R.id.T201T);
		TextView T201 = (TextView)findViewById(R.id.T201);
		TextView T202T = (TextView)findViewById(R.id.T202T);
		TextView T202 = (TextView)findViewById(R.id.T202);
		TextView T203T = (TextView)findViewById(R.id.T203T);
		TextView T203 = (TextView)findViewById(R.id.T203);
		TextView T03 = (TextView)findViewById(R.id.t3name);
		TextView T30T = (TextView)findViewById(R.id.T03T);
		TextView T30 = (TextView)findViewById(R.id.T03);
		TextView T301T = (TextView)findViewById(R.id.T301T);
		TextView T301 = (TextView)findViewById(R.id.T301);
		TextView T302T = (TextView)findViewById(R.id.T302T);
		TextView T302 = (TextView)findViewById(R.id.T302);
		TextView T04 = (TextView)findViewById(R.id.t4name);
		TextView T40T = (TextView)findViewById(R.id.T04T);
		TextView T40 = (TextView)findViewById(R.id.T04);
		TextView T401T = (TextView)findViewById(R.id.T401T);
		TextView T401 = (TextView)findViewById(R.id.T401);
		TextView T402T = (TextView)findViewById(R.id.T402T);
		TextView T402 = (TextView)findViewById(R.id.T402);
		TextView T05 = (TextView)findViewById(R.id.t5name);
		TextView T50 = (TextView)findViewById(R.id.T05);
		TextView T06 = (TextView)findViewById(R.id.t6name);
		TextView T60 = (TextView)findViewById(R.id.T06);
		TextView T07 = (TextView)findViewById(R.id.t7name);
		TextView T70 = (TextView)findViewById(R.id.T07);
		TextView T08 = (TextView)findViewById(R.id.t8name);
		TextView T80 = (TextView)findViewById(R.id.T08);
		
		// String.equals is case-sensitive, so a value such as "Communication" falls through every
		// branch. Communication is the only page that fills the subtitle and sub-item slots of
		// sections one to four, so 31 of the 39 views stay visible and only the eight views of
		// sections five to eight are hidden.
		if(position.equals("communication")){
			
			TT00.setText("Communication Tips");
			
			T00.setText("Basics");
			T10T.setText("Know the definition.");
			T10.setText("Communication is the process of transferring signals/messages between a sender and a receiver through various methods (written words, nonverbal cues, spoken words). It is also the mechanism we use to establish and modify relationships.");
																																																																																					

			T101T.setText("Say what you think but be prepared.");
			T101.setText("Be confident in knowing that you can make worthwhile contributions to conversation. At the same time, take the time to be clear about the points that would like to be addressed. Always be honest.");
			

			
			T102T.setText("Practice.");
			T102.setText("Being professional begins with simple interactions. It will take time to be refined but the more you do it, the easier it will get.");
			
			
			
			
			T02.setText("Engage Your Audience");
			T20T.setText("Make good eye contact.");
			T20.setText("Eye contact conveys interest and encourages your partner to be interested in you in return. One technique to help with this is to consciously look into one of the listener’s eyes and then move to the other eye.");
			
			
			T201T.setText("Use gestures.");
			T201.setText("Make your whole body talk.");
			
			T202T.setText("Do not send mixed messages.");
			T202.setText("If you need to deliver a negative message, then match among your words, facial expressions, and tone.");
																																						
			T203T.setText("Be an active listener.");
			T203.setText("Not only speaking effectively, but also listening actively is important in order to have valuable communication.");
					
			
			
			T03.setText("Words");
			T30T.setText("Enunciate.");
			T30.setText("Speak clearly and don’t mumble; better manner.");
					
			
			
			T301T.setText("Right words.");
			T301.setText("Start a daily habit of learning one new word per day; try to use it in your conversations during the day.");
					
			
			T302T.setText("Slow speech.");
			T302.setText("People will perceive you as nervous and unsure of yourself if you talk fast; the audience will be lost.");
					
			
			T04.setText("Voice");
			T40T.setText("Develop.");
			T40.setText("Usually, lower pitch is more perceptible to people. Try to sing with an octave lower on all your favorite songs. It will help lower the pitch of your voice.");
					
			
			T401T.setText("Dynamic ways.");
			T401.setText("Avoid a monotone; your pitch should raise and lower periodically.");
					
			
			T402T.setText("Appropriate Volume.");
			T402.setText("Speak more softly when you are alone and close. Speak louder when you are speaking to larger groups or across larger spaces.");
					

			
			
			
			// View.GONE removes these unused sections from layout entirely, so they leave no blank
			// gap, unlike View.INVISIBLE, which would keep their space.
			T05.setVisibility(View.GONE);
			T50.setVisibility(View.GONE);
			T06.setVisibility(View.GONE);
			T60.setVisibility(View.GONE);
			T07.setVisibility(View.GONE);
			T70.setVisibility(View.GONE);
			T08.setVisibility(View.GONE);
			T80.setVisibility(View.GONE);
			
		}
		else if(position.equals("speaking")){
			
			// Speaking fills sections one to five with a header and a body only. Of the 39 views,
			// 11 stay visible: the title plus five header/body pairs. The other 28 are hidden
			// below.
			TT00.setText("Speaking Tips - Fluency");
			
			T00.setText("Phrases - not individual words");
			
			// Hiding the section-one subtitle instead of setting empty text lets the body sit
			// directly under its header; the later text-only branches do the same for this slot.
			T10T.setVisibility(View.GONE);
			T10.setText("When you find a new word, always write down The Phrase. Phrases are GROUPS of words that naturally go together. Knowing many individual words would not help forming one correct and proper sentence.");
			
			
			T02.setText("Less focus on Grammar");
			T20.setText("Grammar rules teach you to think about English, you want to speak automatically without thinking.");
			
			
			T03.setText("The Most Important Rule: Listen First");
			T30.setText("You must listen to comprehensible English EVERYDAY. Learn with your ears. Spend most of your study time listening- that is the key to great speaking. As a reference, natural order of learning the language is listening, speaking, reading, then writing.");
	
			
			T04.setText("Deep Learning: Practice");
			T40.setText("You must put the word deep into your brain. To speak English easily, you must repeat each lesson many times. Example: If you have an audio book, listen to the first chapter over 30 times before you go to next.");
			
			
			T05.setText("Mini-Stories with various tenses");
			T50.setText("You must learn grammar by listening to real English. Listen to the same story in different tenses: Past, Perfect, Present, Future.");
			
			
			
			
			
			
			
			// Sections six to eight are not used on this page.
			T06.setVisibility(View.GONE);
			T60.setVisibility(View.GONE);
			T07.setVisibility(View.GONE);
			T70.setVisibility(View.GONE);
			T08.setVisibility(View.GONE);
			T80.setVisibility(View.GONE);
			
			
			// The blocks from here to the end of the branch hide every subtitle and sub-item slot
			// of sections one to four, because only the communication page fills them. The same
			// list recurs in the vocab, spelling and writing branches, so any such slot added to
			// the layout has to be hidden in each of those branches too.
			T101T.setVisibility(View.GONE);
			T101.setVisibility(View.GONE);
			T102T.setVisibility(View.GONE);
			T102.setVisibility(View.GONE);
			
			
			T201T.setVisibility(View.GONE);
			T201.setVisibility(View.GONE);
			T202T.setVisibility(View.GONE);
			T202.setVisibility(View.GONE);
			T203T.setVisibility(View.GONE);
			T203.setVisibility(View.GONE);
			
			
			T301T.setVisibility(View.GONE);
			T301.setVisibility(View.GONE);
			T302T.setVisibility(View.GONE);
			T302.setVisibility(View.GONE);
			
			
			T401T.setVisibility(View.GONE);
			T401.setVisibility(View.GONE);
			T402T.setVisibility(View.GONE);
			T402.setVisibility(View.GONE);
			
			// The section-one subtitle was already hidden near the top of the branch; these three
			// hide the remaining section subtitles.
			T20T.setVisibility(View.GONE);
			T30T.setVisibility(View.GONE);
			T40T.setVisibility(View.GONE);
			
			
		}
		else if(position.equals("vocab")){
			
			// Vocab fills sections one to six, with headers and bodies only, so 13 views stay
			// visible and 26 are hidden. Apart from also showing sections five and six, it hides
			// exactly the same views as the speaking branch.
			TT00.setText("Vocabulary Tips");
			
			T00.setText("Actively receptive to new words");
			
			T10T.setVisibility(View.GONE);
			T10.setText("Try to remember the words that are not known to you. Look them up later in a dictionary. This is an opportunity to increase your vocabulary. Be ready to jot down unknown words and learn the meanings.");
			
			
			T02.setText("Reading");
			T20.setText("It is good method to keep updated and backdated as well as to increase your general knowledge. Nonfiction and technical books: these will rapidly teach you not only new ways to speak, but also new ways to think. Try to read at least one book and several magazines every week.");
			
			
			T03.setText("Writing");
			T30.setText("When writing, try to replace commonly used words with less used and more descriptive and interesting words; look up thesaurus and use more challenging words.");
			
			
			T04.setText("Game - Word puzzles");
			T40.setText("Excellent source of increasing your word knowledge because the puzzle creators will often need to resort to an array of unusual words to ensure that the words fit into their puzzles and that they are interesting for the puzzle doer.");
			
			
			T05.setText("Exploring - New field");
			T50.setText("Think about the areas where may be unknown to you - psychology, science, art, music, management, etc. Push yourself with the reading as far as you can, to expose yourself to new ways of using the vocabulary.");
			
			
			T06.setText("Set a goal");
			T60.setText("Try to set your goal, for example, the number of new words per day. Making a habit to look up certain number of words in the dictionary or read a page of newspaper a day would be good start. Otherwise, no gains.");
			
			
			
			
			
			
			
			
			
			
		
			// Only sections seven and eight are left unused here.
			T07.setVisibility(View.GONE);
			T70.setVisibility(View.GONE);
			T08.setVisibility(View.GONE);
			T80.setVisibility(View.GONE);
			
			
			T101T.setVisibility(View.GONE);
			T101.setVisibility(View.GONE);
			T102T.setVisibility(View.GONE);
			T102.setVisibility(View.GONE);
			
			
			T201T.setVisibility(View.GONE);
			T201.setVisibility(View.GONE);
			T202T.setVisibility(View.GONE);
			T202.setVisibility(View.GONE);
			T203T.setVisibility(View.GONE);
			T203.setVisibility(View.GONE);
			
			
			T301T.setVisibility(View.GONE);
			T301.setVisibility(View.GONE);
			T302T.setVisibility(View.GONE);
			T302.setVisibility(View.GONE);
			
			
			T401T.setVisibility(View.GONE);
			T401.setVisibility(View.GONE);
			T402T.setVisibility(View.GONE);
			T402.setVisibility(View.GONE);
			
			T20T.setVisibility(View.GONE);
			T30T.setVisibility(View.GONE);
			T40T.setVisibility(View.GONE);
		}
		else if(position.equals("spelling")){
			
			// Spelling has the same shape as vocab: six header/body sections, with sections seven
			// and eight and every subtitle and sub-item slot hidden.
			TT00.setText("Spelling Tips");
			
			T00.setText("Make a spelling list");
			
			T10T.setVisibility(View.GONE);
			T10.setText("Collect the words (actual memo or computer file) you misspell frequently. Practice writing these words, at least, ten times each to conquer them.");
			
			
			T02.setText("Speak out");
			T20.setText("Try to spell as you make a sound.");
			
			
			T03.setText("Prefixes and Suffixes");
			T30.setText("Review the rules to avoid the mistakes once you understand the differences. Ex.)  'inter' and 'intra'");

			
			T04.setText("Root words");
			T40.setText("Study the origins (ex. Greek, Latin, etc.) to expand the knowledge.");
			
			
			T05.setText("Read");
			T50.setText("Many words will become familiar; the more you read, the more words you will memorize.");
			
			
			T06.setText("Spelling Quiz");
			T60.setText("It is a good way to check yourself by solving the online quizzes or offline quiz books.");

			
			
			
			
			
			
			
			
			
			
			
			
			
			
			
			
		
			T07.setVisibility(View.GONE);
			T70.setVisibility(View.GONE);
			T08.setVisibility(View.GONE);
			T80.setVisibility(View.GONE);
			
			
			T101T.setVisibility(View.GONE);
			T101.setVisibility(View.GONE);
			T102T.setVisibility(View.GONE);
			T102.setVisibility(View.GONE);
			
			
			T201T.setVisibility(View.GONE);
			T201.setVisibility(View.GONE);
			T202T.setVisibility(View.GONE);
			T202.setVisibility(View.GONE);
			T203T.setVisibility(View.GONE);
			T203.setVisibility(View.GONE);
			
			
			T301T.setVisibility(View.GONE);
			T301.setVisibility(View.GONE);
			T302T.setVisibility(View.GONE);
			T302.setVisibility(View.GONE);
			
			
			T401T.setVisibility(View.GONE);
			T401.setVisibility(View.GONE);
			T402T.setVisibility(View.GONE);
			T402.setVisibility(View.GONE);
			
			T20T.setVisibility(View.GONE);
			T30T.setVisibility(View.GONE);
			T40T.setVisibility(View.GONE);
			
		}
		else if(position.equals("writing")){
			
			// Writing is the only page that fills all eight sections, so it hides no whole
			// section, only the 22 subtitle and sub-item views, leaving 17 visible. A position
			// outside the five keys skips the whole chain and changes no view.
			TT00.setText("Writing Tips");
			
			T00.setText("Read");
			T10T.setVisibility(View.GONE);
			T10.setText("First, you need to read (ex. books, blogs, magazines, newspapers, etc.) in order to improve the writing skills. Not only that but also reading gives the facts that can be used in the writing.");
			
			
			T02.setText("Clear");
			T20.setText("The longer you write, the less you hold a reader’s interest; do not waste words explaining what had been written.");
			
			
			T03.setText("Short");
			T30.setText("Keep sentences/paragraphs short. It will gives the readers enjoy reading.");

			
			T04.setText("Stick to three");
			T40.setText("Have 3 main ideas.");
			
			
			T05.setText("Tone");
			T50.setText("It is easy for readers to pick up mood from the writing.");
			

			T06.setText("Topic");
			T60.setText("Adding more comments will get easily confused about the main point of the writing. Make sure each point ties back to the topic; each sub-point should be relevant.");
			
			
			T07.setText("Practice");
			T70.setText("Try to write everyday; the more you write, the easier your writing will become. It is important to spend as much time as possible doing the writing exercises.");
			
			
			T08.setText("Edit");
			T80.setText("Always read the writing through after finishing it. It will give an opportunity spot the mistakes in the writing.");
			

			
			
			
			
			
			
			
			
			
			
			
						
			T101T.setVisibility(View.GONE);
	        T101.setVisibility(View.GONE);
	        T102T.setVisibility(View.GONE);
	        T102.setVisibility(View.GONE);
	        
	        
	        T201T.setVisibility(View.GONE);
	        T201.setVisibility(View.GONE);
	        T202T.setVisibility(View.GONE);
	        T202.setVisibility(View.GONE);
	        T203T.setVisibility(View.GONE);
	        T203.setVisibility(View.GONE);
	        
	    
	        T301T.setVisibility(View.GONE);
	        T301.setVisibility(View.GONE);
	        T302T.setVisibility(View.GONE);
	        T302.setVisibility(View.GONE);
	        
	        
	        T401T.setVisibility(View.GONE);
	        T401.setVisibility(View.GONE);
	        T402T.setVisibility(View.GONE);
	        T402.setVisibility(View.GONE);
	        
	        T20T.setVisibility(View.GONE);
			T30T.setVisibility(View.GONE);
			T40T.setVisibility(View.GONE);
			
		
			
		}
		
		
	}
}
