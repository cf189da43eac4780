// Stand-in for the uni-app host runtime (no registry serves it): the app-start hook that the
// host calls.
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
