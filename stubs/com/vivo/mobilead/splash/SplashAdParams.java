// Stand-in for the vivo SDK.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    String appTitle, appDesc;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        /**
         * This stub ignores positionId, and the timeout, back URL and orientation setters below do
         * nothing. Only the title and description are kept, because they become the stub ad's
         * text.
         */
        public Builder(String positionId) {
        }

        public void setFetchTimeout(int timeout) {
        }

        public void setAppTitle(String appTitle) {
            params.appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            params.appDesc = appDesc;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int orientation) {
        }

        /**
         * Returns the same instance each time, so later setter calls still change it.
         */
        public SplashAdParams build() {
            return params;
        }
    }
}
