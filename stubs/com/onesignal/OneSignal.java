// Stand-in for the OneSignal push notification SDK (the service is not rebuilt here): the setup calls chain
// and init() logs what was set.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
	public enum OSInFocusDisplayOption {
		Notification
	}

	public static Builder startInit(Context context) {
		return new Builder();
	}

	public static class Builder {
		private OSInFocusDisplayOption displayOption;
		private boolean unsubscribe;

		public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
			this.displayOption = displayOption;
			return this;
		}

		public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
			this.unsubscribe = unsubscribe;
			return this;
		}

		public void init() {
			Log.d("OneSignal", "init: in focus " + displayOption + ", unsubscribe when disabled " + unsubscribe);
		}
	}
}
