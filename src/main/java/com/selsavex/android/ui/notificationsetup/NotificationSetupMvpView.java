/*
 * View contract for the notification setup screen; it adds nothing to MvpView.
 */
package com.selsavex.android.ui.notificationsetup;

import com.selsavex.android.ui.base.MvpView;

public interface NotificationSetupMvpView extends MvpView {
}
