/*
 * Declares member injection into a BaseService by a component.
 */
package scoping;

import app.base.BaseService;

public interface BaseServiceInjector {
    void injectBaseService(BaseService baseService);
}
