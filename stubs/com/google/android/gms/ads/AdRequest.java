// Stand-in for the ad SDK's AdRequest (the SDK is not served here): a plain request, built as the app builds it.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
