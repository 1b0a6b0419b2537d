/*
 * Opens PrivacyPolicy and checks that its policy text is shown as rendered, scrollable text.
 */
package com.jalritor.baby.babies.sounds;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

	@Test
	public void showsThePolicyTextScrollable() {
		PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
		TextView text = (TextView) policy.findViewById(R.id.tv_polict);

		String shown = text.getText().toString();
		assertTrue(shown.contains("Changes to Privacy Policy:"));
		// The absence of a literal h3 tag means the markup was rendered rather than shown as
		// written.
		assertFalse(shown.contains("<h3>"));
		assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
	}
}
