/*
 * Injects MvpApp and exposes the DataManager held by the application-wide graph.
 */
package com.selsavex.android.di.component;

import com.selsavex.android.MvpApp;
import com.selsavex.android.data.DataManager;

public interface ApplicationComponent {

    void inject(MvpApp mvpApp);

    DataManager getDataManager();

}
