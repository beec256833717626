package app.callback;

/**
 * Hears which row of a list was chosen.
 */
public interface ChoiceCallback {
    void onChoice(int position);
}
