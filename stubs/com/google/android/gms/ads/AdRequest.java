// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads): a request carries nothing here.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /** Extras for a network (such as a collapsible banner's placement); nothing reads them here. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
