package scoping;

import app.base.BaseService;

public interface ScopeMarker {
    void injectBaseService(BaseService baseService);
}
