// Stand-in for the uni-app host runtime (no registry serves it): the base of a module whose
// @JSMethod methods a page may call; the host sets mUniSDKInstance.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
