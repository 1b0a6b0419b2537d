/*
 * Shows a fixed privacy policy as styled, scrollable text. onCreate inflates the layout and finds
 * its text view. It then turns one HTML string into styled text with Html.fromHtml, puts the
 * result in the view, and gives the view a scrolling movement method. The text is built from
 * constants alone, so the screen reads no state from other classes and takes nothing from its
 * launching intent.
 */
package com.jalritor.baby.babies.sounds;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

/**
 * Started from the grid screen's options menu. It holds no fields, and all of its content comes
 * from the literal below.
 */
public class PrivacyPolicy extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The privacy_policy layout must contain a TextView with the id tv_polict, or the lookup
		// below finds nothing and setText fails.
		setContentView(R.layout.privacy_policy);

		// This single view holds the whole policy, so its height in the layout decides how much
		// shows before scrolling is needed.
		TextView tv_polict = findViewById(R.id.tv_polict);

		

		// The HTML is one constant made by joining string literals. It has an h1 title, an h2
		// heading and an intro paragraph. Then come h3 sections, each followed by a paragraph,
		// covering accounts, phone status, approximate location, contacts, SMS, call log, camera,
		// gallery, taking pictures, ad serving, recording audio, third-party terms, changing and
		// reading storage, network connectivity, Wi-Fi, writing to external storage, vibration,
		// and policy changes. A closing rights line ends the text. Html.fromHtml turns the heading
		// tags into larger bold spans and separates the paragraphs. To edit the text, change the
		// literals here and keep every tag closed.
		tv_polict.setText(Html
				.fromHtml("<h1>Brightleaf Studio Privacy Policy</h1>"

						+ "    <p style=\"padding: 5px 0;\">Brightleaf Studio is a Mobile Application development group. We collects information from end user only to provide "
						+ "       better services and better user experience. End user privacy is our critical asset, and this privacy policy explain        how we collect, use and protect end user and device both personal and sensitive information.</p>"
						+ "    <h2>Information needs and usage procedure:</h2>"
						+ "    <p>Here is a list of personal and sensitive inofrmation needed for better experience in applications of Brightleaf Studio with the description of how we use and protect it.    </p>"
						+ "    <h3>Get accounts:</h3>"
						+ "    <p>This permission allows Brightleaf Studio Apps to get contact list, call logs list and social medial account public access. We only use it to perform a     specific function need contact number. We do not share it with anyone.</p>"

						+ "        <h3>Read Phone Status and Identity:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to recognize an incoming and Outgoing calls and to switch between the"
						+ "            user system interface and call interface or announce, it shows the caller name while someone is calling, through"
						+ "            this way you can identity it without looking at your mobile.</p>" + "                "
						+ "<h3>Network Based Approximate Location:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to identify and display your location on maps or apps installed by"
						+ "            anonymous surrounding user and to recommend popular apps based on user\u2019s location. This information is"
						+ "            untraceable.</p>"
						+ "        <h3>Read contacts:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to get contact list. We only use it to perform a     specific function need contact number. We do not share it with anyone.</p>"
						+ "        <h3>Read SMS contacts number:</h3>"
						+ "    <p> This permission allows Brightleaf Studio Apps to make a list for call auto blockage or acceptance.</p>"
						+ "    <h3>Read call log contacts:</h3>"
						+ "    <p>This permission allows Brightleaf Studio Apps to make a list for call auto blockage or acceptance.</p>"
						+ "<h3>Use Camera:</h3>"
						+ "    <p>This permission allows Brightleaf Studio Apps to to flash on or off or to take picture on the spot for uage in application.     We do not save or upload this photos or videos.</p>"
						+ "<h3>Use Gallery Picture and Videos:</h3>"
						+ "    <p>This permission allows Brightleaf Studio Apps to use picture in application. We do not save or upload this photos or videos.</p>"

						+ "        <h3>Take Pictures and Videos:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to use your device camera to take photos and turn On/Off camera flash.        "
						+ "    We do not save or upload photos or videos.</p>"

						+ "        <h3>Ad serving Technology:</h3>"
						+ "        <p>Brightleaf Studio may disclose Non-personal data to third parties or allow third party to collect Non-personal "
						+ "           data through their own embedded system. In order to deliver ads to you the third party advertisement companies "
						+ "           may place or recognize unique cookies and identify non-personal information. We use only Admob by Google and StartApp. For "
						+ "           more information please visit Google and StartApp Privacy Policies.</p>"
						+ "        <h3>Record audio:</h3>"
						+ "    <p>This permission allows Brightleaf Studio Apps to record audio for you like Rubab music you are composing. And we do not disclose this audio by ourself.</p>"

						+ "<h3>Third party term and condition:</h3>"
						+ "        <p>Your access to and use of the app may be subjected to certain third party term and condition "
						+ "           and privacy policy. You recognize and agree that we are not liable for any such third party term and condition "
						+ "           and any third party of your personal data.</p>"
						+ "        <h3>Modify or delete the content of your storage:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to delete apps data stored on their SD card e.g: image, text, audio etc.</p>"
						+ "        <h3>Read the contact of your USB storage:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to view apps data stored on their SD card e.g: image, text, audio etc.</p>"
						+ "<h3>Change network connectivity:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to setting and notification toolbars in order to "
						+ "           change/check network connectivity.</p>"
						+ "<h3>Connect and disconnect from Wi-Fi:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to setting and notification toolbar in order to connect and "
						+ "           disconnect from Wi-Fi.</p>"
						+ "        <h3>Write to external storage:</h3>"
						+ "    <p>This permission allows Brightleaf Studio Apps to  write your data on your storage like save your composed audio for you or captured image or video for you "
						+ "                 to use it next time. And we do not disclose this stored data by ourself.</p>"
						+ "<h3>Control vibration:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to make the phone vibrate once after users set the "
						+ "           device on vibrate, confirming the setting has been setting on.</p>"
						+ "<h3>Changes to Privacy Policy:</h3>"
						+ "        <p>This permission allows Brightleaf Studio Apps to its sole discretion, change this privacy policy from time to time, any and all changes will "
						+ "           be reflected here and the data new version are posted will be stated at the top of this privacy policy, so "
						+ "           please review it periodically.</p>"
						+ "        <p>2017 All rights reserved | Brightleaf Studio</p>"));

		
		// ScrollingMovementMethod lets the TextView scroll its own content by touch. Without it,
		// text taller than the view would be cut off unless the layout wraps the view in a scroll
		// container.
		tv_polict.setMovementMethod(new ScrollingMovementMethod());
		

	}

}
