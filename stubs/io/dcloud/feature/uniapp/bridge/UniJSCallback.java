// Stand-in for the uni-app host runtime (no registry serves it): the page's callback.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
