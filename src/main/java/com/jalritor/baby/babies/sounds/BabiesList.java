/*
 * Shows a grid of sound names and plays the matching raw sound when a cell is tapped. The adapter
 * builds the cells from nameList, and the tapped position indexes soundsList, so both arrays must
 * keep the same order and length. onCreate also raises the music volume, loads a banner ad and
 * prepares an interstitial ad. Every third tap requests the interstitial, which shows as soon as
 * it loads. Pressing back stops the sound and opens a dialog that can end the app.
 */
package com.jalritor.baby.babies.sounds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BabiesList extends Activity {
	MediaPlayer mPlayer;
	AdView adView;

	GridView gridview;
	CustomAdapter adapter;
	InterstitialAd interstitialAds;
	
	Typeface face;
	
	/**
	 * This array runs parallel to nameList, and both hold 32 entries: grid position i is labeled
	 * nameList[i] and plays soundsList[i]. For example, position 2 is labeled "Bye" and plays
	 * ba_bye.
	 */
	int soundsList[] = new int[] { R.raw.baby_saying_papa,
			R.raw.mumma, R.raw.ba_bye, R.raw.hello, R.raw.mummy, R.raw.thats_mine,
			R.raw.that_mummy, R.raw.scream_of_joy, R.raw.baby_sneeze,
			R.raw.sneeze_two, R.raw.sneeze_three, R.raw.sneeze_four,
			R.raw.anger_crying, R.raw.baby_crying_one, R.raw.baby_crying_two,
			R.raw.baby_crying_three, R.raw.baby_crying_four,
			R.raw.crying_five, R.raw.loud_crying, R.raw.baby_hard_crying,
			R.raw.babbling_one, R.raw.babbling_two, R.raw.baby_laugh_one,
			R.raw.baby_laugh_two, R.raw.baby_laugh_three,
			R.raw.baby_laugh_four, R.raw.laugh_five, R.raw.laugh_six,
			R.raw.laugh_seven, R.raw.newborn_crying, R.raw.cough_force,
			R.raw.hard_cough };

	String nameList[] = new String[] { "Papa", "Mumma", "Bye",
			"Hello", "Mummy", "That's Mine", "That's Mummy",
			"Scream of joy", "Baby Sneeze 1", "Baby Sneeze 2",
			"Baby Sneeze 3", "Baby Sneeze 4", "Anger Crying",
			"Baby Crying 1", "Baby Crying 2", "Baby Crying 3",
			"Baby Crying 4", "Baby Crying 5", "Loud Crying",
			"Hard Crying", "Babbling 1", "Babbling 2",
			"Baby Laugh 1", "Baby Laugh 2", "Baby Laugh 3",
			"Baby Laugh 4", "Baby Laugh 5", "Baby Laugh 6",
			"Baby Laugh 7", "New Born Crying", "Cough", "Hard Cough" };
	/**
	 * Counts grid taps since the activity was created; it drives the every-third-tap interstitial
	 * request.
	 */
	int index = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sounds_list);
		
		// Sets the music stream to its maximum level with flags 0, so no volume UI appears. Any
		// exception is swallowed so the screen still loads.
		try {
			AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// set MAX volume
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
		}

		catch (Exception ex) {

		}
		
		// Loads the banner ad
		adView = findViewById(R.id.ad_view);
		// The banner request is built with a test device id taken from string resources.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.testdevice)).build();
		adView.loadAd(adRequest);
		
		// The banner's visibility follows the load result: it becomes visible on success and GONE
		// on failure, so a failed banner takes up no layout space.
		adView.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
			    adView.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
			    adView.setVisibility(View.GONE);
			}
		});
		
		// The interstitial ad is shown as soon as it has loaded
		interstitialAds = new InterstitialAd(this);
	    interstitialAds.setAdUnitId(getResources().getString(R.string.full_id));
	    interstitialAds.setAdListener(new AdListener() {
	    	  
	    	  
	    	  
	    	  
	            @Override
	            public void onAdClosed() {
	                super.onAdClosed();

	            }

	            @Override
	            public void onAdFailedToLoad(int errorCode) {
	                super.onAdFailedToLoad(errorCode);
	            }

	            @Override
	            public void onAdLeftApplication() {
	                super.onAdLeftApplication();
	            }

	            @Override
	            public void onAdLoaded() {
	                super.onAdLoaded();
	                // A load is only started from grid taps, so the interstitial appears shortly
	                // after every third tap, once its load completes.
	                if (interstitialAds.isLoaded()) {
	                    interstitialAds.show();
	                    
	                }
	            }

	            @Override
	            public void onAdOpened() {
	                super.onAdOpened();
	                
	                
	            }
	        });  
	    

	
		gridview = findViewById(R.id.view_baby);
		// The adapter's count is nameList.length, so tapped positions run from 0 to 31 and stay
		// inside soundsList.
		adapter = new CustomAdapter(BabiesList.this, nameList);

		gridview.setAdapter(adapter);

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {

				try {
					// The counter is incremented before the check. The first tap makes index 1 and
					// sends no request; the third makes it 3, and 3 % 3 == 0 sends one. The same
					// happens on taps 6, 9 and so on.
					index++;
				
					
					  if(index % 3  == 0) 
					  { 
						  AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.testdevice)).build();
						  interstitialAds.loadAd(interstitialRequest);
					  
					  
					  }
					 
			
					// Stopping the current sound first keeps only one sound playing, because
					// playAudio replaces the shared static player.
					if (AudioPlayer.IsAudioPlaying()) {
						AudioPlayer.stopAudio();
					}
					AudioPlayer.playAudio(getApplicationContext(),
							soundsList[position]);
				

				
				} catch (Exception e) {
					// Any exception from the ad request or from playback is shown as a long toast
					// instead of ending the activity.
					Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG)
							.show();
				}

			}
		});
	
		// This font is used only by the exit dialog's text views, so it must be set before
		// onBackPressed can run.
		face = Typeface.createFromAsset(getAssets(), "fonts/museo_slab_50.ttf");

	}
	


	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mPlayer != null) {
			mPlayer.release();
		}
	}

	@Override
	public void onBackPressed() {
		
		// Stops any playing sound before the dialog opens. An exception here is ignored so the
		// dialog still shows.
		try {
			if (AudioPlayer.IsAudioPlaying()) {
				AudioPlayer.stopAudio();
			}
		} catch (Exception e) {

		}
		
		

		final Dialog myDialog = new Dialog(this, R.style.DialogTheme);
		myDialog.setContentView(R.layout.dialog_tab);
		// Not cancelable, so back or an outside touch won't close it; the user must tap No or Yes.
		myDialog.setCancelable(false);
		myDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		TextView title = myDialog.findViewById(R.id.dialog_title);
		TextView header = myDialog.findViewById(R.id.dialog_header);
		TextView no = myDialog.findViewById(R.id.dialog_no);
		TextView yes = myDialog.findViewById(R.id.dialog_yes);
		title.setTypeface(face);
		header.setTypeface(face);
		no.setTypeface(face);
		yes.setTypeface(face);

		no.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});

		yes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Yes ends the whole process with status 0 instead of only finishing this
				// activity.
				System.exit(0);

			}
		});
		myDialog.show();
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.au:

			return true;

		case R.id.pp:
			// Opens the privacy policy screen on top of the grid.
			Intent intent = new Intent(BabiesList.this, PrivacyPolicy.class);
			startActivity(intent);
			return true;
		
		
		default:
			return super.onOptionsItemSelected(item);
		}
	}


}
