package app.activity;

/**
 * Injects the screens that have no injector of their own with the fields every BaseActivity has.
 */
public interface BaseActivityInjector {
    void injectBaseActivity(BaseActivity baseActivity);
}
