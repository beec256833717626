/*
 * Declares member injection into a BaseActivity by a component.
 */
package provision;

import app.activity.BaseActivity;

public interface ProviderMarker {
    void injectBaseProvider(BaseActivity baseActivity);
}
