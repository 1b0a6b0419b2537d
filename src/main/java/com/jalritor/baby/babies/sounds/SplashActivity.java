/*
 * Shows a splash layout, makes sure MODIFY_AUDIO_SETTINGS is granted, then opens the sound grid
 * after 600 ms and finishes itself. onCreate asks for any missing permission through
 * checkPermissions. If the permission is already granted, onCreate schedules the move itself.
 * Otherwise the move happens in onRequestPermissionsResult under request code 100, which asks
 * again after each denial.
 */
package com.jalritor.baby.babies.sounds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

/**
 * Every permission the splash screen requires; checkPermissions walks this array and requests
 * whichever entries are missing.
 */
String permissions[] = {"android.permission.MODIFY_AUDIO_SETTINGS"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
try {
		
			setContentView(R.layout.rababsplashxml);
			checkPermissions();

			if(ContextCompat.checkSelfPermission(SplashActivity.this, "android.permission.MODIFY_AUDIO_SETTINGS") == PackageManager.PERMISSION_GRANTED)
			{
				
				// After 600 ms the posted task starts the grid and finishes the splash, so
				// pressing back on the grid doesn't return here.
				new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() 
                    {
                        Intent intent=new Intent(SplashActivity.this, BabiesList.class);
                        startActivity(intent);
                        finish();
                    }
                }, 600);
			}
			
			
			
		} catch (Exception ex) {
			Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
		}

	}
	
	/**
	 * Collects the permissions that are not yet granted and requests them in one system dialog
	 * with code 100, returning false. It returns true when none are missing and no dialog is
	 * shown.
	 */
	private boolean checkPermissions() {
	    int result;
	    List<String> listPermissionsNeeded = new ArrayList<>();
	    for (String p : permissions) {
	        result = ContextCompat.checkSelfPermission(this, p);
	        if (result != PackageManager.PERMISSION_GRANTED) {
	            listPermissionsNeeded.add(p);
	        }
	    }
	    if (!listPermissionsNeeded.isEmpty()) {
	        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);

	        return false;
	    }
	    return true;
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	    switch (requestCode) {
	        case 100: {
	            // An empty grantResults array counts as a denial here and leads to a new request,
	            // like an explicit refusal.
	            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


		                // The permission is checked again before moving on, so the grid only opens
		                // once the system reports it granted.
		                if(ContextCompat.checkSelfPermission(SplashActivity.this, "android.permission.MODIFY_AUDIO_SETTINGS") == PackageManager.PERMISSION_GRANTED)
		    			{
		    				
		    				new Handler().postDelayed(new Runnable() {
		                        @Override
		                        public void run() 
		                        {
		                            Intent intent=new Intent(SplashActivity.this, BabiesList.class);
		                            startActivity(intent);
		                            finish();
		                        }
		                    }, 600);
		    			} else {
		    				checkPermissions();
		    			}
		           
	            } else {
	            	checkPermissions();
	            }
	            return;
	        }

	    }
	}
}
